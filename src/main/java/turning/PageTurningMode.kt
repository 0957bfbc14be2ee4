package turning

/**
 * How the pages follow while listening: 1 turns them along with the voice, 0 leaves them where they
 * are, -1 is not yet read from the settings.
 */
class PageTurningMode(val mode: Int) {
    fun isContinuous() = mode == 1
}
