package app.imageext

/**
 * Default for loadResource; it leaves every option as constructed.
 */
object EmptyUrlOptions : (d1.g_2) -> Unit {
    override fun invoke(options: d1.g_2) {

    }
}
