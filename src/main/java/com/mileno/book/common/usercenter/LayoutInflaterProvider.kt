/*
 * Supplies the fragment's current layoutInflater on each call, for the view binding delegate.
 */
package com.mileno.book.common.usercenter

import android.view.LayoutInflater
import androidx.fragment.app.Fragment

class LayoutInflaterProvider(private val thisRef: Fragment) : () -> LayoutInflater {
    override fun invoke(): LayoutInflater {
        return thisRef.layoutInflater
    }
}
