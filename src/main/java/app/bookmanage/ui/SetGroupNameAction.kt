/*
 * Writes a confirmed group name into the bound item's description text.
 */
package app.bookmanage.ui

import app.ui.binding.BookItemBinding2

class SetGroupNameAction(
    private val binding: BookItemBinding2
) : (String) -> Unit {

    override fun invoke(name: String) {
        binding.descriptionText.text = name
    }
}
