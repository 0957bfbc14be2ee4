package app.book.detail

/** Triggers share when the callback result is true. */
class BookShareClickHandler(private val owner: BookShareFragment) : (Boolean) -> Unit {
    /**
     * Only a true result starts the share request; false does nothing.
     */
    override fun invoke(it: Boolean) {
        if (it) owner.requestShare()
    }
}
