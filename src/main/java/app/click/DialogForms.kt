package app.click

import androidx.viewbinding.ViewBinding
import app.dialog.ViewBindingDialogFragment

/** A dialog that inflates [bindingClass] for its content (one per binding class while it shows). */
fun <VB : ViewBinding> createDialog(bindingClass: Class<VB>): ViewBindingDialogFragment<VB> =
    ViewBindingDialogFragment<VB>().setBindingClass(bindingClass)
