/*
 * Callback that writes each received string into the header binding's name view.
 */
package app.bookstore

import app.binding.HeaderItemBinding

class NameTextUpdater(private val binding: HeaderItemBinding) : (String) -> Unit {
    override fun invoke(s: String) {
        binding.tvName.setText(s)
    }
}
