/*
 * A SwitchCompat whose checked state can be changed in code without firing the listener. The
 * override records each listener that is set, and setCheckedWithoutNotify detaches it, sets the
 * state, then reattaches the same one.
 */
package com.mileno.book.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/**
 * 选择框，支持取消触发
 */
class EasySwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : SwitchCompat(context, attrs) {

    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    fun setCheckedWithoutNotify(checked: Boolean) {
        val listener = checkedChangeListener
        setOnCheckedChangeListener(null)
        setChecked(checked)
        setOnCheckedChangeListener(listener)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        checkedChangeListener = listener
    }
}
