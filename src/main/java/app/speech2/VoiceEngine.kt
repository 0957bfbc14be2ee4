/*
 * A singleton that derives per-engine temporary audio directories and owns one coroutine scope for
 * IO and main-thread work. It exposes state flows for logs, the current speech result, play state
 * and local-engine availability. Helpers in this package run through launchIO and write into these
 * flows, while consumers collect the read-only StateFlow views. sendPlayState also drives the
 * notification service and audio focus before it publishes the new state.
 */
package app.speech2

import android.app.Application
import android.content.Intent
import app.playback.ListenActions
import app.tts.MixVoiceManager
import app.util5.SpUtils
import app.log.LogManager
import core.AppContext
import com.frame.tts.notify.ListenNotifyService
import app.cache3.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.focus.releaseFocus
import app.focus.requestFocus
import unnamed.VoicePlayer
import java.io.File

object VoiceEngine {

    /**
     * Each directory sits under xb_voice_temp in the external cache. It falls back to the internal
     * cache when externalCacheDir is null. These methods only build File objects and never create
     * anything on disk.
     */
    fun getSystemDir(): File {
        val dirPath = (AppContext.application.externalCacheDir ?: AppContext.application.cacheDir).path + "${File.separator}xb_voice_temp"
        return File("$dirPath${File.separator}system")
    }

    fun getBaiduDir(): File {
        val dirPath = (AppContext.application.externalCacheDir ?: AppContext.application.cacheDir).path + "${File.separator}xb_voice_temp"
        return File("$dirPath${File.separator}baidu")
    }

    fun getBaiduOfflineDir(): File {
        val dirPath = (AppContext.application.externalCacheDir ?: AppContext.application.cacheDir).path + "${File.separator}xb_voice_temp"
        return File("$dirPath${File.separator}baidu_offline")
    }

    fun getXunfeiDir(): File {
        val dirPath = (AppContext.application.externalCacheDir ?: AppContext.application.cacheDir).path + "${File.separator}xb_voice_temp"
        return File("$dirPath${File.separator}xunfei")
    }

    /**
     * The engine is built on the first getLocalEngine call, and isOpenVip triggers that call
     * early.
     */
    val lazyEngine = lazy { MixVoiceManager() }

    fun getLocalEngine(): SpeechController {
        return lazyEngine.value
    }

    lateinit var application: Application
    lateinit var speechEngine:SpUtils

    private val scope = AppScope.create()

    var speechListCallback: (suspend (Int) -> List<SpeechData>)? = null

    var notifyIntentFactory: (() -> Intent?)? = null
    var initialized = false

    val _logs = MutableStateFlow("")

    val logs: StateFlow<String> = _logs

    /**
     * The block's exceptions are caught and passed to log, so they never reach the shared scope. A
     * throwable with no message logs an empty string.
     */
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(Dispatchers.IO) {
            try{
                block()
            }catch (e:Throwable){
                log(e.message?:"")
            }
        }
    }

    /**
     * Runs on the main dispatcher, and unlike launchIO it drops errors silently.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(Dispatchers.Main) {
            try{
                block()
            }catch (_:Throwable){

            }
        }
    }

    var lastLog = ""

    /**
     * The logger write happens synchronously, while the emit happens later. StateFlow conflates
     * values and skips equal ones, so collectors may miss rapid or repeated messages.
     */
    fun log(message: String) {
        LogManager.getLogger().write(message)
        launchIO {
            _logs.emit(message)
        }
    }

    private val _speech = MutableStateFlow<ParseResult?>(null)

    val speech: StateFlow<ParseResult?> = _speech

    fun sendCurrentSpeech(speech: ParseResult?) = launchIO {
        _speech.emit(speech)
    }

    private val _playState = MutableStateFlow(PlayState.Loading)

    val playState: StateFlow<PlayState> = _playState

    var onStartCallback: (() -> Unit)? = null

    var onStopCallback: (() -> Unit)? = null

    /**
     * The notification and focus side effects run before the state is emitted. Loading only emits.
     */
    fun sendPlayState(playState: PlayState) = VoiceEngine.launchIO {
        when(playState){
            PlayState.Playing -> {
                ListenNotifyService.sendAction(AppContext.application, ListenActions.START_ACTION)
                VoicePlayer.audioFocus?.state?.paused = false
                // Focus requests are moved onto the main thread.
                VoicePlayer.audioFocus?.let { VoiceEngine.launchUI { it.requestFocus() } }
            }
            PlayState.Pause -> {
                ListenNotifyService.sendAction(AppContext.application, ListenActions.PAUSE_ACTION)
                VoicePlayer.audioFocus?.let { VoiceEngine.launchUI { it.releaseFocus() } }
            }
            else -> {}
        }
        _playState.emit(playState)
    }

    val _hasLocalEngine = MutableStateFlow(false)

    val hasLocalEngine: StateFlow<Boolean> = _hasLocalEngine
}
