/*
 * Drives the platform TextToSpeech engine: it initializes the engine, writes each playlist item to
 * an audio file and records readiness in status. setPlaylist and prepare both start the engine
 * through createEngine, which suspends until the engine's init callback succeeds or throws.
 * onEngineReady then configures the engine and marks it ready. Items are kept in chapters and in
 * the UtteranceCache by hashKey, and NextItemHandler reads chapters to find the next item. pause
 * tears all of this down, so the next playlist starts a new engine.
 */
package app.tts

import android.os.SystemClock
import android.speech.tts.TextToSpeech
import com.blankj.utilcode.util.FileUtils
import app.speech2.normalize
import app.net.ServerTime
import app.ui.ToastUtils2 as ToastHelper
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import app.reader.PlayOptions
import app.reader.PlayState
import app.reader.SetHasLocalEngineAction
import app.reader.SpeechController
import app.reader.SpeechData
import app.reader.SpeechProvider
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import unnamed.VoicePlayer
import java.io.File
import java.util.Locale

/**
 * Engine readiness is tracked through `status`: `repeat` means no engine, `offline` means
 * initializing, `autoPlay` means ready, and `muted` means initialization failed, with the message
 * in `tag`.
 */
class SystemVoiceManager : SpeechController {
    companion object {
        /**
         * onEngineReady compares the default engine against these packages to set
         * isPreferredEngine. That flag changes how setAutoPlay, error routing and resume behave.
         */
        val TTS_ENGINE_PACKAGES = arrayOf(
            "com.vivo.agent", //vivo
            "com.vivo.aiservice",
        )
    }

    override val source: PlayOptions get() {
        return status
    }

    /**
     * Both branches pause VoicePlayer. A preferred engine also goes through stop(), which halts
     * synthesis and clears the utterance cache.
     */
    override fun setAutoPlay(autoPlay: Boolean) {
        if (isPreferredEngine) {
            VoicePlayer.pause()
            stop()
        } else {
            VoicePlayer.pause()
        }
    }

    private val settings: ReadSpeedSettings by lazy {
        ReadSpeedSettings()
    }
    /**
     * Items are queued here, not played. Each one is cached by hashKey, any old file of that name
     * in systemDir is deleted and recreated, and the normalized text is synthesized into it with
     * hashKey as the utterance id. Playing is published as soon as the items are queued, before
     * any audio exists.
     */
    private fun synthesizeAndPlay(playlist: List<SpeechData>) {
        if (isPreferredEngine) {
            // Only a preferred engine sends VoicePlayer errors to NextItemHandler, which moves on
            // to the next item.
            VoicePlayer.onError = resultHandler
        }
        // Assigned before queuing so that NextItemHandler can find the item that follows.
        chapters = playlist
        playlist.forEach { speech ->
            //存入缓存
            cache.cache[speech.hashKey] = speech
            val file = File(VoiceEngine.systemDir, speech.hashKey)
            //删除文件
            if (file.exists()) {
                file.delete()
            }
            //创建文件，并写入音频
            FileUtils.createOrExistsFile(file)
            val content = speech.text.normalize()
            tts?.synthesizeToFile(content, null, file, speech.hashKey)
        }
        log("系统音色，开始播放")
        VoiceEngine.updateState(PlayState.Playing)
    }

    @get:JvmName("utteranceCache")
    private val cache by lazy {
        UtteranceCache()
    }

    fun getCache(): UtteranceCache {
        return cache
    }

    /**
     * The setter throws on null because of !!. The in-memory voice always changes, but the id is
     * persisted under KEY_VOICE_NAME only when it is non-empty.
     */
    override var state: VoiceSpeaker? get() = currentVoice; set(s) {
        currentVoice = s!!
        log("切换到系统音色: $s")

        val ds = getSettingsStore()
        val id = s.id
        if (id.isNotEmpty()) {
            VoiceEngine.engine?.putString("KEY_VOICE_NAME", id)
        }
    }

    override val config: SpeechProvider get() {
        return getSettingsStore()
    }

    fun getSettingsStore(): ReadSpeedSettings {
        return settings
    }

    override fun setVolume(percent: Int) {
        // Percent becomes a rate factor, so 150 gives 1.5f. The rate is applied even when out of
        // range, but only values in 1..300 are saved.
        val speed = percent / 100f
        tts?.setSpeechRate(speed)
        log("设置播放语速为($speed)")

        val ds = getSettingsStore()
        if (percent in 1..300) {
            ds.cachedReadSpeed = percent
            VoiceEngine.engine?.putInt("KEY_CURRENT_READ_SPEED_SYSTEM", percent)
        }
    }

    private var tts: TextToSpeech? = null
    var chapters: List<SpeechData>? = null
    var isPreferredEngine = false

    private val utteranceListener = SynthesisListener(this)
    private var status = PlayOptions(repeat = true)

    /**
     * A ready engine plays at once, and a failed one shows its stored message. With no engine,
     * createEngine runs on an IO coroutine; if it throws, status becomes failed with the exception
     * message.
     */
    override fun setPlaylist(data: List<SpeechData>) {
        val bundle = status
        when {
            bundle.autoPlay -> {
                synthesizeAndPlay(data)
                return
            }
            bundle.muted -> {
                ToastHelper.showText(bundle.tag)
                return
            }
            bundle.repeat -> {
                log("开始播放：当前sdk是失败状态，开始初始化sdk")
                VoiceEngine.launchIO {
                    val ok = runCatching { createEngine() }.getOrElse {
                        status = PlayOptions(muted = true, tag = it.message.orEmpty())
                        false
                    }
                    if (ok) {
                        onEngineReady()
                        log("初始化成功")
                        synthesizeAndPlay(data)
                    } else {
                        log(status.tag)
                        ToastHelper.showText(status.tag)
                    }
                }
            }
        }
        // Reached only when status was neither ready nor failed on entry. It polls every 200 ms
        // and stops silently once 3000 ms have passed. For example, if initialization finishes at
        // 1.1 s, the poll at about 1.2 s starts playback.
        if (status.offline) {
            // Wait up to 3 seconds for the engine to finish initializing
            VoiceEngine.launchIO {
                val old = SystemClock.elapsedRealtime()
                while (isActive) {
                    val bundle = status
                    when {
                        bundle.autoPlay -> {
                            synthesizeAndPlay(data)
                            // cancel() makes isActive false, so the loop ends on its next check
                            // instead of playing again.
                            cancel()
                        }
                        bundle.muted -> {
                            log(bundle.tag)
                            ToastHelper.showText(status.tag)
                            cancel()
                        }
                        else -> {
                            val timeMillis = SystemClock.elapsedRealtime()
                            if (timeMillis - old >= 3000L) {
                                cancel()
                            } else {
                                delay(200)
                            }
                        }
                    }
                }
            }
        }
    }

    private val resultHandler by lazy {
        NextItemHandler(this)
    }


    /**
     * Default voice, which matches the single entry returned by history.
     */
    private var currentVoice = VoiceSpeaker(
        id = "SystemSpeaker_systemVoice",
        name = "本地",
        value = ""
    )


    /**
     * Also clears the shared utterance cache, so items are usable again only after
     * synthesizeAndPlay queues them.
     */
    override fun stop() {
        log("退出系统音色")
        tts?.stop()
        getCache().cache.clear()
        VoicePlayer.stop()
    }

    override fun copy(): SpeechController? {
        return null
    }

    /**
     * Returns early while the engine is ready or already initializing. Otherwise it makes up to
     * three attempts and waits 1 s after each exception. Because runCatching is inline, the return
     * inside it exits prepare itself. If all attempts fail, status keeps a message that
     * setPlaylist shows later.
     */
    override suspend fun prepare() {
        when {
            status.autoPlay -> return
            status.offline -> return
        }
        status = PlayOptions(offline = true)
        for (i in 1..3) {
            runCatching {
                if (createEngine()) {
                    log("第${i}次初始化：成功")
                    onEngineReady()
                    return
                }
            }.onFailure {
                log("第${i}次初始化失败：【${it.message}】")
                delay(1000)
            }
        }
        log("初始化系统引擎失败，请稍后重试！")
        status = PlayOptions(muted = true, tag = "初始化系统引擎失败，请稍后重试！")
    }

    /**
     * Shuts down any previous instance, then suspends until the init callback runs. Inside the
     * callback, status is the init result code, which shadows the field. Success needs SUCCESS and
     * one of three availability codes for Chinese; any other code resumes the caller with an
     * exception.
     */
    private suspend fun createEngine(): Boolean =
        suspendCancellableCoroutine { continuation ->
            tts?.shutdown()
            tts = TextToSpeech(VoiceEngine.application) { status ->
                try {
                    if (status != TextToSpeech.SUCCESS) {
                        throw Exception("初始化系统引擎失败(init)-${status}!")
                    }
                    val ok = tts?.setLanguage(Locale.CHINESE)
                    if (ok != TextToSpeech.LANG_AVAILABLE &&
                        ok != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
                        ok != TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE
                    ) {
                        throw Exception("初始化系统引擎失败(setLanguage)-${ok}!")
                    }
                    val time = if (ServerTime.serverTimeMillis > 0L) {
                        SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + ServerTime.serverTimeMillis
                    } else {
                        System.currentTimeMillis()
                    }
                    time.toString()
                    // Reapplies the saved speed to the new engine before reporting success.
                    setVolume(getSettingsStore().position)
                    continuation.resume(true)
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
        }

    /**
     * Ready is set last, after the listener and speech rate are in place, so the setPlaylist
     * poller never plays on a half-configured engine.
     */
    private fun onEngineReady() {
        tts?.setOnUtteranceProgressListener(utteranceListener)
        setVolume(getSettingsStore().position)
        val engine = tts?.engines
        val have = engine?.find {
            it.name == "com.iflytek.speechcloud"
        } != null
        log("存在系统讯飞引擎")
        // The result of the installed-engine check is reported from an IO coroutine.
        VoiceEngine.launchIO { SetHasLocalEngineAction.run(have) }
        val defEngine = tts?.defaultEngine
        isPreferredEngine = TTS_ENGINE_PACKAGES.contains(defEngine)
        log("当前引擎：$defEngine")
        status = PlayOptions(autoPlay = true)
    }


    /**
     * A ready preferred engine resumes by re-synthesizing the whole stored playlist, which
     * rewrites every file. In every other case the player simply resumes.
     */
    override fun resume() {
        if (isPreferredEngine && status.autoPlay) {
            chapters?.let {
                if (it.isNotEmpty()) {
                    synthesizeAndPlay(it)
                    return
                }
            }
        }
        VoicePlayer.resume()
    }

    /**
     * This is a full teardown: the engine is shut down and status returns to no-engine, so the
     * next setPlaylist or prepare builds a new engine.
     */
    override fun pause() {
        stop()
        log("注销系统音色")
        status = PlayOptions(repeat = true)
        tts?.shutdown()
        tts = null
        chapters = null
        isPreferredEngine = false
    }

    override val history: List<VoiceSpeaker> get() {
        return listOf(
            VoiceSpeaker(
                id = "SystemSpeaker_systemVoice",
                name = "本地",
                value = ""
            )
        )
    }

    override val tag: String get() {
        return "系统"
    }
}
