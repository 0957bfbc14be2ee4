/*
 * Gives FragmentSelectPhoneCode's view binding the given fragment's layoutInflater, read each time
 * it is invoked.
 */
package com.mileno.book.common.usercenter

import android.view.LayoutInflater
import androidx.fragment.app.Fragment

class FragmentSelectPhoneCodeLayoutInflaterProvider(private val fragment: Fragment) :
    () -> LayoutInflater {

    override fun invoke(): LayoutInflater = fragment.layoutInflater
}
