/*
 * Immutable holder of four flags, all false by default, plus a label.
 */
package app.speech2

class SpeechOptions(
    val localEnabled: Boolean = false,
    val offlineEnabled: Boolean = false,
    val cloudEnabled: Boolean = false,
    val systemEnabled: Boolean = false,
    val label:String = ""
)
