package app.imageext

/**
 * Changes nothing, so loadInternal's h/g and f/e checks pick the defaults.
 */
object EmptyLoadOptions : (d1.g_2) -> Unit {
    override fun invoke(options: d1.g_2) {

    }
}
