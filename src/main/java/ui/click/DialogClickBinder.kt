/*
 * Binds the action dialog's two texts to separate click listeners. Each listener gets the dialog,
 * the reader wrapper and the index 0.
 */
package ui.click

import app.binding.DialogActionBinding
import app.dialog.ViewBindingDialogFragment

class DialogClickBinder(
    private val owner: ReaderWrapper
) :Function2< DialogActionBinding, ViewBindingDialogFragment<*>,Unit>{
    override fun invoke(
        binding: DialogActionBinding,
        self: ViewBindingDialogFragment<*>
    ) {
        binding.firstText.setOnClickListener(
            MultiClickListener2(
                self, owner, 0
            )
        )
        binding.secondText.setOnClickListener(
            MultiActionClickListener(
                self, owner, 0
            )
        )
    }

}
