package choice

import app.dialog.ButtonDialogBuilder.ButtonItem

/** One callback for all five entries of the choice dialog: it tells them apart by the item it is given. */
class ChoiceCallback(private val fragment: ChoiceFragment) : (ButtonItem) -> Unit {
    override fun invoke(item: ButtonItem) {
        fragment.choice = item.text
    }
}
