package app.textformat

/**
 * Accepts a string and ignores it.
 */
object StringIgnorer : (String) -> Unit {
    /**
     * Serves wherever a (String) -> Unit sink is required and the text should be discarded.
     */
    override fun invoke(text: String) {
    }
}
