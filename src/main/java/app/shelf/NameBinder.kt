/*
 * Callback that writes a given name into the group-name text of one shelf item binding.
 */
package app.shelf

import app.binding.ItemShelfBinding

internal class NameBinder(val binding: ItemShelfBinding) : (String) -> Unit {
    override fun invoke(name: String) {
        binding.tvGroupName.text = name
    }
}
