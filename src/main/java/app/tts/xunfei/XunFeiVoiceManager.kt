/*
 * Drives offline speech through the iFlytek SDK behind the SpeechController interface. prepare
 * registers the app id, creates a SpeechSynthesizer and waits for its init callback, recording its
 * progress in status. setPlaylist cancels any earlier job and, on the IO scope, runs prepare and
 * then speakChapters. Changing the voice or calling pause destroys the synthesizer and resets
 * status, so the next setPlaylist initializes again; stop only halts playback and keeps the
 * synthesizer.
 */
package app.tts.xunfei

import app.reader.PlayOptions
import app.reader.PlayState
import app.reader.SpeechController
import app.reader.SpeechData
import app.reader.SpeechProvider
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import unnamed.VoicePlayer

/**
 * The iFlytek offline voices: each chapter is synthesized to a file in VoiceEngine.xunfeiDir and
 * queued on VoicePlayer.
 */
class XunFeiVoiceManager : SpeechController {
    /**
     * The chosen voice; its id is saved under KEY_SPEAKER_NAME_XUNFEI, and prepare reads it back
     * when this is null.
     */
    var currentVoice: VoiceSpeaker? = null
    var speechSynthesizer: SpeechSynthesizer? = null
    val settings = ReadSpeedConfig()
    private var speakJob: Job? = null
    /**
     * Starts muted; prepare sets offline while the SDK initializes, autoPlay once it is ready, and
     * repeat with a message tag on failure.
     */
    private var status = PlayOptions(muted = true)

    override val tag: String get() = "讯飞离线"

    override var state: VoiceSpeaker? get() = currentVoice; set(speaker) {
        // With the same speaker, nothing is saved and the running synthesizer is kept.
        if (currentVoice == speaker) return
        log("切换到讯飞离线音色[$speaker]")
        currentVoice = speaker
        VoiceEngine.engine?.putString("KEY_SPEAKER_NAME_XUNFEI", speaker!!.id)
        pause()
    }

    override val config: SpeechProvider get() = settings

    override val source: PlayOptions get() = status

    override val history: List<VoiceSpeaker> get() = SpeechModelStore.getModels()

    /**
     * Sets the speech speed; only 0..100 is stored.
     */
    override fun setVolume(volume: Int) {
        // A value outside 0..100, such as 120 or -1, is dropped without touching the cache, the
        // stored setting or the synthesizer.
        if (volume in 0..100) {
            settings.cachedSpeed = volume
            VoiceEngine.engine?.putInt("KEY_CURRENT_READ_SPEED_XUNFEI_1", volume)
            speechSynthesizer?.setParameter(SpeechConstant.SPEED, volume.toString())
        }
    }

    override suspend fun prepare() {
        // Returns at once both while an earlier call is still initializing (offline) and once
        // initialized (autoPlay), so setPlaylist can call this every time.
        if (status.autoPlay || status.offline) return
        status = PlayOptions(offline = true)
        if (currentVoice == null) {
            val id = VoiceEngine.engine?.getString("KEY_SPEAKER_NAME_XUNFEI", "") ?: ""
            // If no model's id matches the saved one, currentVoice stays null.
            currentVoice = SpeechModelStore.getModels().firstOrNull { it.id == id }
        }
        val key = VoiceEngine.engine?.getObject("KEY_APP_KEY_XUNFEI_3", SpeechProvider.AppCredentials::class.java)
        SpeechUtility.createUtility(VoiceEngine.application, "${SpeechConstant.APPID}=${key?.appId ?: ""}")
        // Suspends until the synthesizer's init listener reports its code, which resumes the
        // coroutine.
        val code = suspendCoroutine { con ->
            speechSynthesizer = SpeechSynthesizer.createSynthesizer(VoiceEngine.application) { con.resume(it) }
        }
        if (code != ErrorCode.SUCCESS) {
            log("初始化失败，错误码：$code")
            status = PlayOptions(repeat = true, tag = "讯飞SDK初始化失败！")
            return
        }
        speechSynthesizer?.setParameter(SpeechConstant.VOICE_NAME, currentVoice?.value ?: "")
        speechSynthesizer?.setParameter(SpeechConstant.SPEED, settings.position.toString())
        status = PlayOptions(autoPlay = true)
        log("初始化成功")
    }

    override fun setPlaylist(playlist: List<SpeechData>) {
        log("讯飞离线音色，开始播放")
        VoiceEngine.updateState(PlayState.Loading)
        speakJob?.cancel()
        speakJob = VoiceEngine.launchIO {
            prepare()
            speakChapters(playlist)
        }
    }

    override fun stop() {
        log("退出讯飞离线音色")
        speakJob?.cancel()
        speakJob = null
        speechSynthesizer?.stopSpeaking()
        VoicePlayer.stop()
    }

    override fun setAutoPlay(autoPlay: Boolean) {
        VoicePlayer.pause()
    }

    override fun copy(): SpeechController? = null

    /**
     * Releases the synthesizer, so the next playlist initializes it again with the current voice.
     */
    override fun pause() {
        stop()
        speechSynthesizer?.destroy()
        speechSynthesizer = null
        status = PlayOptions(muted = true)
    }

    override fun resume() {
        VoicePlayer.resume()
    }
}
