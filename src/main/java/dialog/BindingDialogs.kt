package dialog

import androidx.viewbinding.ViewBinding
import app.click.DialogFactory
import app.dialog.ViewBindingDialogFragment

/**
 * A dialog that inflates the view binding [bindingClass] (see DialogFactory).
 */
fun <VB : ViewBinding> createBindingDialog(bindingClass: Class<VB>): ViewBindingDialogFragment<VB> =
    DialogFactory.create(bindingClass)
