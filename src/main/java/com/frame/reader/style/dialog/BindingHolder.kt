/*
 * Holds a color picker binding, assigned later, alongside its owning fragment.
 */
package com.frame.reader.style.dialog

import androidx.fragment.app.Fragment
import app.ui.binding.ColorPickerDialogBinding

class BindingHolder(val fragment: Fragment) {
    lateinit var viewBinding: ColorPickerDialogBinding
}
