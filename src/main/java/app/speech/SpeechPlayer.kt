/*
 * A speech controller that plays text by downloading audio through AudioDownloader, keeping the
 * speaker choice and read speed in SpeechConfig and the voice engine's store. prepare picks a
 * speaker and sets the status, and setSpeechData starts a download coroutine. stop, reset and a
 * new setSpeechData cancel earlier downloads, and playback control is passed to VoicePlayer.
 */
package app.speech

import app.speech2.PlayState
import app.speech2.SdkConfig
import app.speech2.SpeechController
import app.speech2.SpeechData
import app.speech2.SpeechOptions
import app.speech2.VoiceEngine
import app.speech2.VoiceSpeaker
import app.ui.ToastUtils2 as ToastUtil
import unnamed.VoicePlayer
import util.LoginChecker as NetworkUtils

class SpeechPlayer : SpeechController {
    override var currentSpeaker: VoiceSpeaker? = null
    val downloader = AudioDownloader(this)
    val configLazy = lazy { SpeechConfig() }
    var state: SpeechOptions = SpeechOptions(false, true)
    val config2: SpeechConfig
        get() = configLazy.value

    override val status: SpeechOptions
        get() = state

    override val segments: List<VoiceSpeaker>
        get() {
            return SpeakerRepository.speakers
        }

    override val tag: String
        get() {
            return ""
        }

    override val config: SdkConfig
        get() = config2

    /**
     * The speaker id is saved under the key that SpeechConfig.speakerName reads, so the next
     * prepare selects this speaker again.
     */
    override fun setCurrent(speaker: VoiceSpeaker) {
        currentSpeaker = speaker
        logMessage("$speaker")

        // 保存用户选择的发音人
        val speakerName = speaker.speakerId
        VoiceEngine.speechEngine?.putString(
            "KEY_SPEAKER_NAME_BDHTTP_2", speakerName
        )
    }

    /**
     * Does nothing if either enabled flag is already set. Otherwise it picks the speaker whose id
     * matches the stored name, or else the first listed speaker, and sets the error state when no
     * speakers are listed.
     */
    public override suspend fun prepare() {
        if (state.localEnabled) return
        if (state.systemEnabled) return
        state = SpeechOptions(
            false, false,
            false, true
        )

        // 初始化操作
        currentSpeaker = SpeakerRepository.speakers.firstOrNull {
            it.speakerId == config2.speakerName
        } ?: SpeakerRepository.speakers.firstOrNull()

        if (currentSpeaker != null) {
            state = SpeechOptions(
                true
            )
            logMessage("初始化：成功")
            return
        }
        state = SpeechOptions(
            false, false, true, false, ""
        )
        logMessage("${config2.speakerName})")
    }

    public override fun stop() {
        state = SpeechOptions(
            false, true
        )
        downloader.cancelAll()
    }

    override fun setRate(rate: Int) {
        val speechConfig = config2
        val range = speechConfig.range
        // Only rates within the inclusive range 0..15 are kept; for example, 16 is ignored.
        // readSpeed is updated as well, so the config returns the new value at once.
        if (rate in range.first..range.second) {
            speechConfig.readSpeed = rate
            VoiceEngine.speechEngine?.putInt(
                "KEY_CURRENT_READ_SPEED_BDHTTP_2", rate
            )
        }
    }

    public override fun setSpeechData(list: List<SpeechData>) {
        // Without a network, only a toast is shown and the download still starts.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtil.toast("下载音频数据失败")
        }
        logMessage("")
        VoiceEngine.sendPlayState(PlayState.Loading)
        downloader.cancelAll()
        logMessage("开启下载任务")
        // The job is registered so a later cancelAll can stop it.
        VoiceEngine.launchIO(DownloadAllCoroutine(list, downloader)).apply {
            downloader.jobs.add(this)
        }
    }

    public override fun reset() {
        downloader.cancelAll()
        VoicePlayer.reset()
    }

    /**
     * The paused flag is not read; each call pauses.
     */
    override fun pause(paused: Boolean) {
        VoicePlayer.pause()
    }

    override fun resume() {
        VoicePlayer.resume()
    }

    override fun duplicate(): SpeechController? {
        return null
    }
}
