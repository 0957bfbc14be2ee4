/*
 * Serves as the process-wide hub for speech playback. It holds the callbacks and speech source set
 * by the app, creates the MixVoiceManager controller once, and builds the cache directories that
 * SpeechData names its files in. Work runs in one main-thread scope. Results are published as
 * state flows for log lines, the current speech, the play state and a speaking flag.
 */
package app.reader

import android.app.Application
import core.AppContext
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.logging3.AppLogger
import mix.MixVoiceManager
import app.info.PrefsHelper

object VoiceEngine {

    var engine: PrefsHelper? = null

    @JvmField
    var onStart: (() -> Unit)? = null

    @JvmField
    var onStop: (() -> Unit)? = null

    var speechHandler: (suspend (Int) -> List<SpeechData>)? = null

    val controller: SpeechController by lazy { MixVoiceManager() }

    /**
     * Each directory getter rebuilds its path on every access from the external cache dir, or the
     * internal one when that is null. None of them creates the directory.
     */
    val baiduDir: File
        get() = File(
            buildString {
                append((AppContext.get().externalCacheDir ?: AppContext.get().cacheDir).path)
                append("${File.separator}xb_voice_temp")
                append("${File.separator}baidu")
            }
        )

    val baiduOfflineDir: File
        get() = File(
            buildString {
                append((AppContext.get().externalCacheDir ?: AppContext.get().cacheDir).path)
                append("${File.separator}xb_voice_temp")
                append("${File.separator}baidu_offline")
            }
        )

    val xunfeiDir: File
        get() = File(
            buildString {
                append((AppContext.get().externalCacheDir ?: AppContext.get().cacheDir).path)
                append("${File.separator}xb_voice_temp")
                append("${File.separator}xunfei")
            }
        )

    val systemDir: File
        get() = File(
            buildString {
                append((AppContext.get().externalCacheDir ?: AppContext.get().cacheDir).path)
                append("${File.separator}xb_voice_temp")
                append("${File.separator}system")
            }
        )

    /**
     * MainScope pairs a SupervisorJob with the main dispatcher, so one failed child does not
     * cancel the others.
     */
    val scope: CoroutineScope = MainScope()

    /**
     * Exceptions thrown by block are caught and logged; one with no message logs an empty line.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.IO) {
        runCatching {
            block()
        }.onFailure {
            log(it.message ?: "")
        }
    }

    // Failures on the main dispatcher are silently dropped
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.Main) {
        runCatching {
            block()
        }
    }

    var currentMessage = ""

    @JvmField
    var application: Application? = null

    fun log(message: String) {
        AppLogger.voiceLog.log(message)
        launchIO { _logs.emit(message) }
    }

    /**
     * A StateFlow skips a value equal to its current one, so the same message logged twice in a
     * row reaches collectors only once.
     */
    internal val _logs = MutableStateFlow("")
    val logs: StateFlow<String> = _logs

    /**
     * SpeechPair does not override equals, so every new pair is delivered, even one with the same
     * contents.
     */
    private val _currentSpeech = MutableStateFlow<SpeechPair?>(null)
    val currentSpeechFlow: StateFlow<SpeechPair?> = _currentSpeech

    internal fun sendSpeech(speech: SpeechPair?): Job = launchIO { _currentSpeech.emit(speech) }

    /**
     * Stays at Loading until updateState emits.
     */
    private val _state = MutableStateFlow<PlayState>(PlayState.Loading)
    val state: StateFlow<PlayState> = _state

    internal fun updateState(state: PlayState, showNotification: Boolean = true): Job = launchIO {
        _state.emit(state)
    }

    internal val isSpeaking = MutableStateFlow(false)
    @JvmField
    internal val speakingFlow: StateFlow<Boolean> = isSpeaking

    var isInitialized = false
}
