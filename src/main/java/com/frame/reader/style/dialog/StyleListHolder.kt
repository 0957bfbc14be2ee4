/*
 * Holds the color-picker binding. It must be assigned before it is read, or the lateinit access
 * throws.
 */
package com.frame.reader.style.dialog

import androidx.fragment.app.Fragment
import app.binding.ColorPickerBinding

/**
 * 颜色选择器 ViewBinding 持有类
 */
internal class StyleListHolder(private val fragment: Fragment) {

    lateinit var viewBinding: ColorPickerBinding



}
