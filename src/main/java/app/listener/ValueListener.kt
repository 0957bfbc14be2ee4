package app.listener

/**
 * Declared as a fun interface, so a lambda can implement it.
 */
fun interface ValueListener {
    fun onValueChanged(
        flag: Boolean,
        value: Int,
    )
}
