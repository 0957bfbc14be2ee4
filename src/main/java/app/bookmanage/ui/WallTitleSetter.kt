/*
 * Writes a confirmed name into the second text view of the bound image item.
 */
package app.bookmanage.ui

import app.ui.binding.ItemGeneralImageBinding

class WallTitleSetter(
    private val binding: ItemGeneralImageBinding
) : (String) -> Unit {

    override fun invoke(name: String) {
        binding.secondText.text = name
    }
}
