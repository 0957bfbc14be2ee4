package com.frame.reader.ui

import app.reader.ReaderSettings

/**
 * Whether listening starts again from the reader's place after the reader turns or taps a page:
 * it follows the "listening follows the page" setting.
 */
object ListenSwitch {
    fun isRestartEnabled(): Boolean = ReaderSettings.pageTurningMode.mode != 0
}
