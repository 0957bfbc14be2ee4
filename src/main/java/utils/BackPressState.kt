package utils

/**
 * Home's back presses: the time of the last counted press and how many came within the exit window.
 */
object BackPressState {
    /** No press yet: far from any clock reading, so a first press is never taken for the second. */
    @JvmField
    var lastTime = Long.MIN_VALUE / 2

    @JvmField
    var count = 0
}
