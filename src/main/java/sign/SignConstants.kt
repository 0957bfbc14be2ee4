package sign

/** The sign-in page's default value, which the help click reads for the actions that open nothing. */
object SignConstants {
    const val signValue: Int = 0
}
