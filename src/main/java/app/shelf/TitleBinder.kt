package app.shelf

import app.binding.InputDialogBinding

/** A group's rename went through: the new name is shown in the input it was typed in. */
class TitleBinder(private val binding: InputDialogBinding) : (String) -> Unit {
    override fun invoke(name: String) {
        binding.input.setText(name)
    }
}
