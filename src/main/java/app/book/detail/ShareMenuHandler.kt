package app.book.detail

import app.dialog.ButtonDialogBuilder

/** Handles share menu selection and saves bitmap. */
class ShareMenuHandler(private val owner: BookShareFragment) : (ButtonDialogBuilder.ButtonItem) -> Unit {
    /**
     * The chosen item is ignored; every selection saves the share card bitmap.
     */
    override fun invoke(v: ButtonDialogBuilder.ButtonItem) {
        owner.shareBitmap()
    }
}
