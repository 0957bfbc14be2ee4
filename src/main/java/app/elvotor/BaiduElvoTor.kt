/*
 * Drives an online speech voice engine. prepare() picks the speaker, the state setter switches
 * speakers and stores the choice, setVolume stores the reading speed, and setPlaylist starts a
 * download coroutine for the text to be spoken. The source options double as a lifecycle marker:
 * repeat after construction or pause, offline while prepare runs, then autoPlay on success or
 * muted with a failure tag. One downloader owns the downloads, and its task list is cancelled
 * before each new playlist and on pause or stop.
 */
package app.elvotor

import app.usercenter.UserCenter
import app.ui.ToastUtils2 as ToastHelper
import app.reader.PlayOptions
import app.reader.PlayState
import app.reader.SpeechController
import app.reader.SpeechData
import app.reader.SpeechProvider
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import unnamed.VoicePlayer

class BaiduElvoTor : SpeechController {
    /**
     * The settings object is created on first access through settings.
     */
    private val stateHolder = lazy { BaiduTtsSettings() }

    val settings: BaiduTtsSettings
        get() = stateHolder.value

    // 当前选中的角色
    var currentSpeaker: VoiceSpeaker? = null
        private set

    val speaker: VoiceSpeaker?
        get() = currentSpeaker

    override val tag: String
        get() = "百度在线"

    override var source: PlayOptions = PlayOptions(repeat = true)
        private set

    override suspend fun prepare() {
        // Returns early when already prepared (autoPlay) or still loading (offline), so a repeated
        // call does nothing.
        if (source.autoPlay) return
        if (source.offline) return
        // 标记为正在加载
        source = PlayOptions(offline = true)
        // If no speaker matches the saved name, the first speaker of the list is used. A null result leaves
        // the speaker unset and records the failure.
        val currentSpeaker = SpeakerRegistry.speakers.find {
            it.id == settings.getSpeakerName()
        } ?: SpeakerRegistry.speakers.firstOrNull()
        this.currentSpeaker = currentSpeaker
        if (currentSpeaker != null) {
            source = PlayOptions(autoPlay = true)
            log("百度在线初始化成功")
        } else {
            source = PlayOptions(
                muted = true,
                tag = "初始化失败，未找到资源",
            )
            log("百度在线初始化失败，未找到资源(${settings.getSpeakerName()})")
        }
    }

    override val history: List<VoiceSpeaker>
        get() = SpeakerRegistry.speakers

    override var state: VoiceSpeaker? get() = currentSpeaker; set(speaker) {
        currentSpeaker = speaker
        log("切换到百度在线音色: ${speaker}")
        VoiceEngine.engine?.putString("KEY_SPEAKER_NAME_BDHTTP_2", speaker!!.id)
    }

    // 配置接口
    override val config: SpeechProvider
        get() = settings

    // 调整语速，只接受 0..15
    override fun setVolume(volume: Int) {
        // Out-of-range values are dropped without notice, leaving the cached and stored speed
        // unchanged; for example, 16 is ignored and 15 is kept.
        if (volume !in 0..15) return
        settings.cachedSpeed = volume
        VoiceEngine.engine?.putInt("KEY_CURRENT_READ_SPEED_BDHTTP_2", volume)
    }

    val downloader = BaiduHttpDownloader(this)

    override fun setPlaylist(list: List<SpeechData>) {
        val login = UserCenter.isLoggedIn()
        if (!login) ToastHelper.showText("下载音频数据失败")
        log("百度在线音色，开始播放")
        VoiceEngine.updateState(PlayState.Loading)
        // Cancelling first means only the newest playlist keeps downloading.
        downloader.cancelAll()
        downloader.context.log("开启下载任务")
        val newTask = VoiceEngine.launchIO { DoStartDownloadCoroutine(list, downloader).run(this) }
        // Recording the job lets cancelAll stop it later.
        downloader.tasks += newTask
    }

    override fun resume() {
        VoicePlayer.resume()
    }

    val playState: PlayOptions
        get() = source

    override fun pause() {
        source = PlayOptions(repeat = true)
        downloader.cancelAll()
    }

    override fun stop() {
        log("退出百度在线音色")
        downloader.cancelAll()
        VoicePlayer.stop()
    }

    override fun setAutoPlay(autoPlay: Boolean) {
        VoicePlayer.pause()
    }

    override fun copy(): SpeechController? = null
}
