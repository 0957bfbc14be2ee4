/*
 * Holds intent action strings for the playback controls, each prefixed with the app's package name
 * so they stay distinct from other apps' actions.
 */
package app.playback

import core.AppContext

object ListenActions {
    @JvmField
    val START_ACTION = "${AppContext.application.packageName}.action.LISTEN_START"
    @JvmField
    val PAUSE_ACTION = "${AppContext.application.packageName}.action.LISTEN_PAUSE"
    @JvmField
    val STOP_ACTION = "${AppContext.application.packageName}.action.LISTEN_STOP"
    @JvmField
    val PREV_ACTION = "${AppContext.application.packageName}.action.LISTEN_PREV"
    @JvmField
    val NEXT_ACTION = "${AppContext.application.packageName}.action.LISTEN_NEXT"
}
