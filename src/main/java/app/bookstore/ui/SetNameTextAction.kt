/*
 * Name callback that only writes the given name into the binding's value view.
 */
package app.bookstore.ui

import app.ui.binding.ListItemBinding2

class SetNameTextAction(val view: ListItemBinding2) : (String) -> Unit {
    override fun invoke(name: String) {
        view.valueView.text = name
    }
}
