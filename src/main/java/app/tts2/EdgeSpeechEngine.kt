/*
 * Adapts the shared VoiceEngine playback interface to a network speech voice: prepare() picks a
 * voice from VoiceRegistry, setPlaylist() hands the text to a VoiceDownloader on an IO coroutine,
 * and stop() cancels those downloads and resets the shared TtsService socket state. The status
 * PlayOptions moves between not started, initializing, ready and failed, so prepare() has to run
 * before playback, and pause() sends it back to the start.
 */
package app.tts2

import app.ui.ToastUtils2 as ToastHelper
import app.usercenter.UserCenter
import java.io.EOFException
import okio.Buffer
import app.reader.PlayOptions
import app.reader.PlayState
import app.reader.SpeechController
import app.reader.SpeechData
import app.reader.SpeechProvider
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import unnamed.VoicePlayer

class EdgeSpeechEngine : SpeechController {
    var currentVoice: VoiceSpeaker? = null
    private val loader = VoiceDownloader(this)
    private val settingsLazy: Lazy<ReaderVoiceSettings> = lazy { ReaderVoiceSettings() }

    /**
     * Starts uninitialized with offline = false, so the first prepare() call chooses a voice.
     */
    private var status = PlayOptions(autoPlay = false, muted = true, repeat = false, offline = false, tag = "")

    override val tag: String get() {
        return "微软"
    }

    override var state: VoiceSpeaker? get() = currentVoice; set(speaker) {
        currentVoice = speaker
        this@EdgeSpeechEngine.log( "切换到微软音色: $speaker")
        val id = speaker!!.id
        VoiceEngine.engine?.putString("KEY_SPEAKER_NAME_MS", id)
    }

    override val config: SpeechProvider get() {
        return getSettings()
    }

    override fun setVolume(volume: Int) {
        val settings = getSettings()
        // Values outside 0..30 are ignored; an accepted value is cached in the settings and
        // persisted to the engine store.
        if (volume in 0..30) {
            settings.cachedSpeed = (volume)
            VoiceEngine.engine?.putInt("KEY_CURRENT_READ_SPEED_MS", volume)
        }
    }

    override  fun setPlaylist(toRead: List<SpeechData>) {
        if (!UserCenter.isLoggedIn()) {
            ToastHelper.showText("下载音频数据失败")
        }
        this@EdgeSpeechEngine.log("微软音色，开始播放")
        val engine = VoiceEngine
        engine.updateState(PlayState.Loading)
        loader.cancelAll()
        loader.host.log("开启下载任务")
        // Earlier jobs are cancelled before the new one starts, and the new job is added to
        // pendingJobs so a later cancelAll(), including the one in stop(), can reach it.
        val job = engine.launchIO { loader.doStartDownload(this, toRead) }
        loader.pendingJobs.add(job)
    }

    override val source: PlayOptions get() {
        return status
    }

    override  fun stop() {
        this@EdgeSpeechEngine.log("退出微软音色")
        loader.cancelAll()
        val instance = TtsService.instance
        // Locks the same monitor that TtsService.deliverResult() synchronizes on, so a result
        // cannot be delivered partway through this reset.
        synchronized(instance) {
            val service = TtsService.instance
            service.logInfo("TTSService", "stop")
            TtsService.turnStarted =  false
            TtsService.pendingCallback =  null
            TtsService.webSocket?.cancel()
            TtsService.webSocket =  null
            try {
                // Draining the shared buffer discards partial audio from the cancelled turn; if
                // skip() throws EOFException, a fresh Buffer is used instead.
                TtsService.audioBuffer.skip(TtsService.audioBuffer.size)
            } catch (e:  EOFException) {
                TtsService.audioBuffer =  Buffer()
            }
        }
        VoicePlayer.stop()
    }

    override  suspend fun prepare() {
        val currentState = status
        // autoPlay true marks a finished successful setup and offline true marks a setup still
        // running, so either returns early; a failed setup leaves both false and is retried on the
        // next call.
        if (currentState.autoPlay) return
        if (currentState.offline) return
        this.status = PlayOptions(autoPlay =  false, muted = false, repeat = false, offline = true, tag = "")
        TtsService.logListener = object :  TtsService.LogListener {
            override fun onLog(message: String) {
                this@EdgeSpeechEngine.log(message)
            }
        }
        // Falls back to the first registered voice when the saved speaker id has no match, so
        // finalVoice is null only when the registry is empty.
        val voice = VoiceRegistry.voices.find { it.id == getSettings().speaker } ?: VoiceRegistry.voices.firstOrNull()
        val finalVoice = voice
        this.currentVoice = finalVoice
        if (finalVoice != null) {
            this.status = PlayOptions(autoPlay =  true, muted = false, repeat = false, offline = false, tag = "")
            this@EdgeSpeechEngine.log( "微软音色初始化成功")
        } else {
            this.status = PlayOptions(autoPlay =  false, muted = false, repeat = true, offline = false, tag = "初始化失败，未找到资源")
            this@EdgeSpeechEngine.log("微软音色初始化失败，未找到资源(${getSettings().speaker})")
        }
    }

    override  fun copy(): SpeechController? {
        return null
    }

    override fun setAutoPlay(enabled: Boolean) {
        VoicePlayer.pause()
    }

    override val history: List<VoiceSpeaker> get() {
        return VoiceRegistry.voices.toList()
    }

    override fun pause() {
        stop()
        this@EdgeSpeechEngine.log( "注销微软音色")
        // Puts the state back to its starting values, so the next prepare() initializes again.
        status = PlayOptions(autoPlay = false, muted = true, repeat = false, offline = false, tag = "")
    }

    fun getSettings(): ReaderVoiceSettings {
        return settingsLazy.value
    }

    override fun resume() {
        VoicePlayer.resume()
    }
}
