package utils

/**
 * Home's back presses: the time of the last counted press and how many came within the exit window.
 */
object BackPressState {
    @JvmField
    var lastTime = 0L

    @JvmField
    var count = 0
}
