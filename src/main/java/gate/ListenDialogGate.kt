package gate

import util.LoginChecker

/**
 * The listen guide warns that an online voice uses mobile data: on WiFi it is passed over.
 */
object ListenDialogGate {
    fun shouldSkipGuide(): Boolean = LoginChecker.isWifiConnected()
}
