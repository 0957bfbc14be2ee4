package app.imageext

/**
 * Does nothing; the fresh options reach loadInternal's fallback checks unchanged.
 */
object EmptyCircleOptions : (d1.g_2) -> Unit {
    override fun invoke(options: d1.g_2) {

    }
}
