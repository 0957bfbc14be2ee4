package app.dialog

/**
 * A dialog a page holds and dismisses when it is done with it.
 */
interface Dismissible {
    fun dismiss()
}
