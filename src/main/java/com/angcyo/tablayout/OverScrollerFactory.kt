/*
 * Creates a new OverScroller for the given context on every invoke.
 */
package com.angcyo.tablayout

import android.content.Context
import android.widget.OverScroller

class OverScrollerFactory(
    val context: Context,
) : Function0<Any?> {
    override fun invoke(): OverScroller {
        return OverScroller(context)
    }
}
