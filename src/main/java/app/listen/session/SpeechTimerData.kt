/*
 * Wraps one SpeechTimer choice so it can be passed as a value.
 */
package app.listen.session

data class SpeechTimerData(
    val timer: SpeechTimer
)
