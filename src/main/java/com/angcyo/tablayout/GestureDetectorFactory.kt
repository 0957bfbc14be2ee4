/*
 * Each invoke builds a new GestureDetectorCompat whose gestures go to a GestureListener bound to
 * the layout.
 */
package com.angcyo.tablayout

import android.content.Context
import androidx.core.view.GestureDetectorCompat

class GestureDetectorFactory(
    val context: Context,
    val layout: DslTabLayout,
) : Function0<Any> {
    override fun invoke(): GestureDetectorCompat {
        return GestureDetectorCompat(context, GestureListener(layout))
    }
}
