/*
 * Returns the activity's own LayoutInflater on each call, used by the lazy binding.
 */
package com.mileno.book.common.bookfind.circle

import android.app.Activity
import android.view.LayoutInflater

class LayoutInflaterGetter(private val activity: Activity) : () -> LayoutInflater{
    override fun invoke(): LayoutInflater = activity.layoutInflater
}
