package app.imageext

/**
 * Default for loadFile; it leaves every option as constructed.
 */
object EmptyFileOptions : (d1.g_2) -> Unit {
    override fun invoke(options: d1.g_2) {

    }
}
