package app.activity

import app.dialog.ViewBindingDialogFragment

/** The topic search dialog's holder: the send-circle screen hands its ActivityBinder to the dialog's setup and jobs. */
typealias SearchTopicDialog = ActivityBinder

/** The holder's dialog is set before it is shown; a holder without one has nothing to dismiss. */
fun ViewBindingDialogFragment<*>?.dismiss() {
    this?.dismiss()
}
