/*
 * Holds on/off flags for debug features, each defaulting to false, as an immutable data-class
 * value.
 */
package debug2

data class DebugConfig(
    val isEnable: Boolean = false,
    val isQuickOpen: Boolean = false,
    val isOpenSwitchApi: Boolean = false,
    val isOpenTinkerPatch: Boolean = false,
    val isOpenVoiceLog: Boolean = false,
    val isOpenPaySandbox: Boolean = false,
    val isOpenProxy: Boolean = false,
    val isOpenSwitchUpdateChannel: Boolean = false
)
