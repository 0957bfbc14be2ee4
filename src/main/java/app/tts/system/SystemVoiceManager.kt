/*
 * Drives the platform TextToSpeech engine through SpeechOptions states: offlineEnabled before any
 * start, systemEnabled while prepare initializes, localEnabled once ready, and cloudEnabled with a
 * label after failed attempts. setSpeechData picks its path from that state and synthesizes each
 * chapter to a file named by its key, which also serves as utterance id. The progress listener
 * later finds that key in the chapter store and hands the file to the player.
 */
package app.tts.system

import android.os.SystemClock
import android.speech.tts.TextToSpeech
import app.speech2.PlayState
import app.speech2.SdkConfig
import app.speech2.SetHasLocalEngineCoroutine
import app.speech2.SpeechController
import app.speech2.SpeechData
import app.speech2.SpeechOptions
import app.speech2.VoiceEngine
import app.speech2.VoiceSpeaker
import app.speech2.normalize
import app.ui.ToastUtils2 as ToastUtil
import coroutine.CoroutineDelays
import util.FileUtil
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.Locale

/**
 * 语音合成管理类，用于管理系统语音合成的相关操作，包括初始化语音合成器、设置语音合成参数、切换音色等。
 * @property state 表示当前状态。
 * @property voice 表示当前选中的音色。
 * @property speedSettingsLazy 表示语音合成速度设置。
 * @property tts 表示系统语音合成器。
 * @property utteranceListener 表示语音合成进度监听器。
 * setRate 方法用于设置语音合成速度。
 * setSpeechData 方法用于设置语音合成数据。
 */

class SystemVoiceManager : SpeechController {

    /**
     * Starts as offlineEnabled, the state setSpeechData treats as needing a fresh engine start.
     */
    private var state = SpeechOptions(offlineEnabled = true)
    override val status: SpeechOptions
        get() = state

    override fun getSegments(): List<VoiceSpeaker> {
        return mutableListOf(
            VoiceSpeaker(
                "SystemSpeaker_systemVoice", "本地", ""
            )
        )
    }

    private var voice = VoiceSpeaker(
        "SystemSpeaker_systemVoice", "本地", ""
    )

    val speedSettingsLazy: SpeedSettings by lazy { SpeedSettings() }
    private var tts: TextToSpeech? = null
    val chapterStoreLazy: ChapterStore by lazy { ChapterStore() }
    private val utteranceListener = SynthesisProgressListener(this)

    override fun stop() {
        logMessage("注销系统sdk")
        // Going back to offlineEnabled makes the next setSpeechData start the engine again and
        // lets prepare run.
        state = SpeechOptions(offlineEnabled = true)
        reset()
        tts?.shutdown()
        tts = null
    }

    /**
     * Runs only when no start is in progress or done; systemEnabled is set first so a concurrent
     * setSpeechData waits instead of starting its own engine.
     */
    override suspend fun prepare() {
        if (!state.localEnabled && !state.systemEnabled) {
            state = SpeechOptions(systemEnabled = true)
            for (i in 1..3) {
                try {
                    if (initEngine()) {
                        logMessage("第${i}次初始化：成功")
                        onEngineReady()
                        return
                    }
                } catch (e: Throwable) {
                    logMessage("第${i}次初始化失败：【${e.message}】")
                    // A thrown attempt waits one second before retrying; a false result retries
                    // immediately.
                    CoroutineDelays.delay(1000)
                }
            }
            logMessage("初始化系统引擎失败，请稍后重试！")
            // After three failures the cloudEnabled state carries the message that setSpeechData
            // shows as a toast.
            state = SpeechOptions(
                cloudEnabled = true,
                label = "初始化系统引擎失败，请稍后重试！"
            )
        }


    }


    override fun getConfig(): SdkConfig = getSpeedSettings()

    override fun setRate(rate: Int) {
        //  1.0f 表示正常语速
        //  0.5f 表示放慢一半的语速
        //  2.0f 表示放快一倍的语速
        val speechRate = rate / 100f
        tts?.setSpeechRate(speechRate)
        logMessage("设置播放语速为($speechRate)")
        getSpeedSettings().apply {
            // The engine rate is set before this check, so an out-of-range value such as 400 still
            // reaches the engine but is neither cached nor saved.
            if (rate in range.first..range.second) {
                cachedSpeed = rate
                VoiceEngine.speechEngine?.putInt(
                    "KEY_CURRENT_READ_SPEED_SYSTEM", rate
                )
            }

        }
    }


    override fun setSpeechData(
        speeches: List<SpeechData>
    ) {
        val currentState = status
        if (currentState.localEnabled) {
            synthesizeChapters(speeches)
            return
        } else {
            if (currentState.cloudEnabled) {
                ToastUtil.toast(currentState.label)
                return
            } else {
                // Here the engine starts on an IO coroutine without passing through systemEnabled,
                // and synthesis runs only if that start succeeds.
                if (currentState.offlineEnabled) {
                    logMessage("开始播放：当前sdk是失败状态，开始初始化sdk")
                    VoiceEngine.launchIO {
                        if (runCatching { initEngine() }.getOrDefault(false)) {
                            onEngineReady()
                            logMessage("初始化成功")
                            synthesizeChapters(speeches)
                        } else {
                            logMessage("初始化系统引擎失败，请稍后重试！")
                            ToastUtil.toast("初始化系统引擎失败，请稍后重试！")
                        }

                    }
                }
            }
        }
        //说明当前是系统引擎，但是引擎可能还在初始化，所以需要循环等待

        if (state.systemEnabled) {
            // A start by prepare is in flight: poll every 200 ms for up to 3000 ms, synthesizing
            // on success, showing the label on failure, and giving up silently on timeout.
            VoiceEngine.launchIO {
                val currentTime = SystemClock.elapsedRealtime()
                while (isActive) {
                    val current = state
                    if (current.localEnabled) {
                        synthesizeChapters(speeches)
                        cancel()
                    } else {
                        if (current.cloudEnabled) {
                            logMessage(current.label)
                            ToastUtil.toast(state.label)
                            cancel()

                        } else {
                            val second = SystemClock.elapsedRealtime()
                            if (second - currentTime < 3000) {
                                CoroutineDelays.delay(200)
                            } else {
                                cancel()
                            }
                        }
                    }
                }

            }
        }
    }

    override fun getTag(): String {
        return "系统"
    }

    override fun getCurrent(): VoiceSpeaker {
        return voice
    }

    /**
     * The speaker id is saved under the voice-name key only when non-empty; the engine's voice is
     * not changed here.
     */
    override fun setCurrent(speaker: VoiceSpeaker) {
        voice = speaker
        logMessage("切换到系统音色")
        getSpeedSettings().let { speedSettings ->
            val speakerId = speaker.speakerId
            if (speakerId.isNotEmpty()) {
                VoiceEngine.speechEngine?.putString(
                    "KEY_VOICE_NAME", speakerId
                )
            }
        }
    }


    override fun reset() {
        tts?.stop()
        // Clearing the store makes completion callbacks for already queued utterances find nothing
        // and skip playback.
        getChapterStore().getChapters().clear()
        VoicePlayer.reset()
    }

    private fun synthesizeChapters(speeches: List<SpeechData>) {
        for (speech in speeches) {
            getChapterStore().getChapters().put(speech.key, speech)
            //当前合成语音的文件
            val file = File(VoiceEngine.systemDir, speech.key)
            // Any old file with this key is removed first so the engine writes into a fresh file.
            if (file.exists()) file.delete()
            FileUtil.createFile(file)
            // The progress listener finds this chapter by the key passed as utterance id; with no
            // engine nothing is synthesized.
            tts?.synthesizeToFile(
                speech.content.normalize(), null, file, speech.key
            )
        }
        logMessage("系统音色，开始播放")
        VoiceEngine.sendPlayState(PlayState.Playing)
    }

    override fun duplicate(): SpeechController? {
        return null
    }


    /**
     * 初始化语音合成器
     */
    private suspend fun initEngine(): Boolean {
        tts?.shutdown()
        return suspendCancellableCoroutine {
            // The constructor's status callback completes the coroutine, so this function suspends
            // until the engine reports its start result.
            tts = TextToSpeech(VoiceEngine.application) { status ->
                try {
                    if (status != TextToSpeech.SUCCESS) {
                        throw Exception("初始化系统引擎失败-$status!")
                    }
                    val result = tts?.setLanguage(Locale.CHINESE)
                    // Only LANG_AVAILABLE counts; other results, including country-level
                    // availability, fail the attempt.
                    if (result != TextToSpeech.LANG_AVAILABLE) {
                        throw Exception("初始化系统引擎失败-$result!")
                    }

                    System.currentTimeMillis().toString()
                    setRate(getSpeedSettings().retryCount)
                    it.resume(true, null)
                } catch (e: Exception) {
                    it.resumeWithException(e)
                }
            }
        }


    }

    fun getSpeedSettings() = speedSettingsLazy

    fun getChapterStore() = chapterStoreLazy

    override fun pause(paused: Boolean) {
        VoicePlayer.pause()
    }

    /**
     * Attaches the listener, reapplies speed and reports whether a named engine is installed
     * before marking the state localEnabled, which releases waiting callers.
     */
    private fun onEngineReady() {
        tts?.setOnUtteranceProgressListener(utteranceListener)
        setRate(getSpeedSettings().retryCount)
        val engines = tts?.engines ?: emptyList()
        // Matched by exact package name among installed engines; absence just sets the flag to
        // false.
        val xfEngine = engines.find { it.name == "com.iflytek.speechcloud" }
        val hasLocalEngine = xfEngine != null
        logMessage("存在系统讯飞引擎")//是否拥有科大讯飞语音引擎
        VoiceEngine.launchIO(SetHasLocalEngineCoroutine(hasLocalEngine))
        state = SpeechOptions(localEnabled = true)
    }

    override fun resume() {
        VoicePlayer.resume()
    }

}
