/*
 * States published through VoiceEngine.playState, which starts as Loading.
 */
package app.speech2

enum class PlayState {
    Loading,Playing,Pause
}
