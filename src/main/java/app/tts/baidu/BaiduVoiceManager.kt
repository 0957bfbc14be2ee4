/*
 * Drives offline speech through the Baidu SpeechSynthesizer as a SpeechController. prepare()
 * initializes the SDK on a background coroutine, trying up to three times, and records the outcome
 * in sdkStatus; setPlaylist, stop, resume, setAutoPlay and setVolume branch on that status before
 * touching the synthesizer. SpeechData items flow from setPlaylist through enqueueAndPlay into a
 * SpeechQueue guarded by a ReentrantLock, and playNextPlay pulls later items while playState says
 * speaking. pause() and changing the speaker tear the synthesizer down and reset sdkStatus to
 * muted, so the next setPlaylist re-initializes it. Volume, speed, pitch and speaker id are kept
 * in a lazily created SpeechParams and persisted through VoiceEngine.engine.
 */
package app.tts.baidu

import android.os.SystemClock
import app.ui.ToastUtils2 as ToastHelper
import app.reader.PlayOptions
import app.reader.PlayState
import app.reader.SpeechController
import app.reader.SpeechData
import app.reader.SpeechProvider
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.TtsMode
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.speech2.normalize
import unnamed.VoicePlayer

class BaiduVoiceManager : SpeechController {

    private val stateHolder = lazy { SpeechParams() }
    /**
     * Status values as used here: muted means not initialized and makes setPlaylist start
     * initOffline, offline means initialization is running, autoPlay means ready, and repeat means
     * failed with the message in tag.
     */
    private var sdkStatus: PlayOptions = PlayOptions(muted = true)
    val limit = 59
    private var synthesizer: SpeechSynthesizer? = null
    private var speaker: VoiceSpeaker? = null
    private var speakJob: Job? = null
    val queue: SpeechQueue = SpeechQueue()
    private val listenerHolder = lazy { SpeechEventListener(this) }
    private val lock = ReentrantLock()
    /**
     * 1 is idle, 2 is speaking, 3 is paused; enqueueAndPlay starts speech only from 1, and
     * playNextPlay advances only in 2.
     */
    private var playState = 1

    /**
     * Wraps the synchronous SDK setup in suspendCoroutine so a failed setup reaches the caller as
     * an exception, which the retry loop in prepare() and the muted branch of setPlaylist both
     * catch through runCatching.
     */
    private suspend fun initOffline(): Boolean = suspendCoroutine { continuation ->
        try {
            val instance = SpeechSynthesizer.getInstance()
            instance.setContext(VoiceEngine.application)
            instance.setSpeechSynthesizerListener(listenerHolder.value)
            val await = getSettingsState().getCredentials()
            instance.setAppId(await.appId)
            instance.setApiKey(await.appKey, await.appSecret)
            instance.setParam(SpeechSynthesizer.PARAM_AUTH_SN, await.sn)

            instance.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK)

            //只有语音库和文本模型都存在时才加载离线资源
            speaker?.also {
                if (OfflineModelManager.getSpeechModelPath(it).isEmpty()) {
                    return@also
                }
                if (OfflineModelManager.getTextModelPath(it).isEmpty()) {
                    return@also
                }
                instance.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, OfflineModelManager.getSpeechModelPath(it)) //加载语音合成器的语音库
                instance.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, OfflineModelManager.getTextModelPath(it)) //加载文本分析模型
            }

            //设置合成音量，缺省值5
            val params = getSettingsState()
            // -1 marks a value not yet loaded: the first initialization reads the persisted value,
            // defaulting to 5, and later initializations reuse the in-memory value.
            if (params.volume == -1) {
                params.volume = VoiceEngine.engine?.getInt("KEY_CURRENT_READ_VOLUME_BD_OFFLINE", 5) ?: 5
            }
            instance.setParam(SpeechSynthesizer.PARAM_VOLUME, params.volume.toString())
            //设置合成的语速
            instance.setParam(SpeechSynthesizer.PARAM_SPEED, getSettingsState().speed.toString())
            //设置合成的音调，缺省值5
            if (params.pitch == -1) {
                params.pitch = VoiceEngine.engine?.getInt("KEY_CURRENT_READ_PITCH_BD_OFFLINE", 5) ?: 5
            }
            instance.setParam(SpeechSynthesizer.PARAM_PITCH, params.pitch.toString())

            //初始化tts
            val result = instance.initTts(TtsMode.OFFLINE) // OFFLINE为离线

            // A nonzero init code is turned into an exception so that prepare() counts this as a
            // failed attempt and retries.
            if (result != 0) {
                throw Exception("初始化失败，错误码：$result")
            }
            continuation.resume(true)
            log("初始化成功")
            synthesizer = instance
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    private fun markSdkReady() {
        sdkStatus = PlayOptions(autoPlay = true)
    }

    /**
     * Empty text is dropped. Every other item is offered to the queue, but speech starts only when
     * idle; otherwise the item waits for playNextPlay to pick it up.
     */
    fun enqueueAndPlay(data: SpeechData) {
        if (data.text.isEmpty()) return
        lock.withLock {
            runCatching { queue.queue.offer(data) }
            if (playState != 1) return
            val next = queue.next()
            if (next != null) {
                val cacheFile = next.getOfflineFile()
                // The cache file name is passed as the SDK utterance id, and the text is
                // normalized before synthesis.
                synthesizer?.speak(next.text.normalize(), cacheFile.name)
                playState = 2
                VoiceEngine.updateState(PlayState.Playing)
            }
        }
    }

    /**
     * Assigning the same speaker does nothing. A new speaker's id is persisted, then pause()
     * releases the synthesizer so the next initOffline loads that speaker's model files.
     */
    override var state: VoiceSpeaker? get() = speaker; set(speaker) {
        if (this.speaker == speaker) return
        log("切换到百度离线音色[$speaker]")
        this.speaker = speaker
        getSettingsState().apply {
            VoiceEngine.engine?.putString("KEY_SPEAKER_NAME_BD_OFFLINE", speaker!!.id)
        }
        pause()
    }

    override val config: SpeechProvider get() {
        return getSettingsState()
    }

    /**
     * The value is applied as synthesis speed. Only values in 0..15 are stored in settings and
     * persisted, while setParam receives the value regardless; nothing happens unless the SDK is
     * ready and a synthesizer exists.
     */
    override fun setVolume(volume: Int) {
        fun play() {
            log("设置语速：$volume")
            synthesizer?.apply {
                getSettingsState().apply {
                    if (volume in 0..15) {
                        speed = volume
                        VoiceEngine.engine?.putInt("KEY_CURRENT_READ_SPEED_BD_OFFLINE", volume)
                    }
                }
                setParam(SpeechSynthesizer.PARAM_SPEED, volume.toString())
            }
        }

        when {
            sdkStatus.autoPlay -> {
                play()
            }

            else -> {}
        }
    }

    override fun setPlaylist(list: List<SpeechData>) {
        fun play() {
            log("百度离线音色，开始播放")
            // The pause callback is installed only once, so later calls keep the first handler,
            // which pauses this synthesizer through setAutoPlay.
            if (VoicePlayer.onPaused == null) {
                VoicePlayer.onPaused = {
                        setAutoPlay(false)
                }
            }
            VoicePlayer.pause()//暂停普通语音播放
            // Kept so stop() and pause() can cancel enqueueing still in progress.
            speakJob = VoiceEngine.launchIO {
                list.forEach { enqueueAndPlay(it) }
            }
        }

        when {
            sdkStatus.autoPlay -> {
                play()
            }

            sdkStatus.repeat -> {
                ToastHelper.showText(sdkStatus.tag)
            }

            // Not initialized: initialize on an IO coroutine, mark the SDK ready and play on
            // success, or show the failure tag otherwise.
            sdkStatus.muted -> {
                log("开始播放：当前sdk是失败状态，开始初始化sdk")
                VoiceEngine.launchIO {
                    if (runCatching { initOffline() }.getOrDefault(false)) {
                        markSdkReady()
                        log("初始化成功")
                        play()
                    } else {
                        log(sdkStatus.tag)
                        ToastHelper.showText(sdkStatus.tag)
                    }
                }
            }

            // Initialization is already running: poll sdkStatus every 200 ms for up to 3000 ms.
            // For example, if initialization finishes at 650 ms, the checks at 0, 200, 400 and 600
            // ms retry and the one at 800 ms plays. A timeout ends the poll without playing;
            // cancel() makes isActive false, which ends the loop.
            sdkStatus.offline -> {
                log("sdk初始化中...")
                //等待初始化结束，每200毫秒检查一次
                VoiceEngine.launchIO {
                    val time = SystemClock.elapsedRealtime()
                    while (isActive) {
                        when {
                            sdkStatus.autoPlay -> {
                                log("sdk初始化中：成功")
                                play()
                                cancel()
                            }

                            sdkStatus.repeat -> {
                                log("sdk初始化中：失败")
                                log(sdkStatus.tag)
                                ToastHelper.showText(sdkStatus.tag)
                                cancel()
                            }

                            else -> {
                                val now = SystemClock.elapsedRealtime()
                                if (now - time >= 3000) {
                                    cancel()
                                } else {
                                    log("sdk初始化中：重试")
                                    delay(200)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getSpeaker(): VoiceSpeaker? {
        return speaker
    }

    override val source: PlayOptions get() {
        return sdkStatus
    }

    override val tag: String get() {
        return "百度离线"
    }

    override fun copy(): SpeechController? {
        return null
    }

    /**
     * Cancels pending enqueueing, and when the SDK is ready clears the queue and stops speech
     * under the lock. Unlike pause(), the synthesizer stays initialized.
     */
    override fun stop() {
        log("退出百度离线音色")
        speakJob?.cancel()
        speakJob = null
        fun play() {
            lock.withLock {
                playState = 1
                queue.current = null
                queue.queue.clear()
                synthesizer?.stop()
            }
        }

        when {
            sdkStatus.autoPlay -> {
                play()
            }

            else -> {}
        }
    }

    /**
     * Returns early when the SDK is ready or already initializing. Otherwise it sets the status to
     * offline first, so a setPlaylist arriving meanwhile polls instead of starting a second
     * initialization.
     */
    override suspend fun prepare() {
        val isVip = app.usercenter.UserCenter.isVip()
        //会员校验当前不生效
        if (false) {
            log("您当前账户还不是会员呢！")
            sdkStatus = PlayOptions(repeat = true, tag = "您当前账户还不是会员呢！")
            return
        }
        val status = sdkStatus
        if (status.autoPlay) return
        if (status.offline) return
        sdkStatus = PlayOptions(offline = true)
        if (speaker == null) {
            // Restores the last persisted speaker by matching its saved id against the model ids;
            // with nothing saved the id is empty.
            val saved = OfflineModelManager.models.firstOrNull {
                val name = getSettingsState().run {
                    VoiceEngine.engine?.getString("KEY_SPEAKER_NAME_BD_OFFLINE", "") ?: ""
                }
                name == it.id
            }
            speaker = saved?.let { OfflineModelManager.findModel(it) }
        }
        //最多尝试初始化3次
        GlobalScope.launch(Dispatchers.IO) {
            // Each failed attempt is logged and waits one second. return@launch leaves on the
            // first success, so the failure status below is reached only after all three attempts
            // fail.
            runCatching {
                for (count in 1..3) {
                    runCatching {
                        if (initOffline()) {
                            log("第${count}次初始化：成功")
                            markSdkReady()
                            return@launch
                        }
                    }.onFailure {
                        log("第${count}次初始化失败：【${it.message}】")
                        delay(1000)
                    }
                }
                sdkStatus = PlayOptions(repeat = true, tag = "百度SDK初始化失败！")
            }
        }
    }

    /**
     * Acts only on the last item of a chapter: it shows Loading, resets to idle so the next
     * chapter's first item starts speech, and fetches that chapter asynchronously.
     */
    fun loadNextChapter(data: SpeechData) {
        if (data.isLast) {
            VoiceEngine.updateState(PlayState.Loading)
            playState = 1
            VoiceEngine.launchIO {
                requestNextChapter(data)
            }
        }
    }

    /**
     * When the SDK is ready, pauses the synthesizer and sets playState to 3 under the lock, so
     * playNextPlay stops advancing.
     */
    override fun setAutoPlay(autoPlay: Boolean) {
        fun play() {
            lock.withLock {
                VoiceEngine.updateState(PlayState.Pause)
                synthesizer?.pause()
                playState = 3
            }
        }

        when {
            sdkStatus.autoPlay -> {
                play()
            }

            else -> {}
        }
    }

    override val history: List<VoiceSpeaker> get() {
        return OfflineModelManager.models
    }

    /**
     * A full teardown: it marks the SDK uninitialized, releases and drops the synthesizer, cancels
     * enqueueing and empties the queue. Errors are logged rather than thrown.
     */
    override fun pause() {
        runCatching {
            sdkStatus = PlayOptions(muted = true)
            synthesizer?.release()
            log("百度离线音色：release状态")
            synthesizer = null
            speakJob?.cancel()
            speakJob = null
            playState = 1
            queue.current = null
            queue.queue.clear()
        }.onFailure {
            log("注销百度离线音色失败：${it.message}")
        }.onSuccess {
            log("注销百度离线音色成功")
        }
    }

    fun getSettingsState(): SpeechParams = stateHolder.value

    /**
     * When the SDK is ready, resumes the synthesizer and returns playState to 2 so that
     * playNextPlay advances again.
     */
    override fun resume() {
        fun play() {
            lock.withLock {
                VoiceEngine.updateState(PlayState.Playing)
                synthesizer?.resume()
                playState = 2
            }
        }

        when {
            sdkStatus.autoPlay -> {
                play()
            }

            else -> {}
        }
    }

    /**
     * Speaks the next queued item only while speaking. A nonzero speak result, including null when
     * there is no synthesizer, is logged and the next item is tried recursively; the lock is
     * reentrant, so the nested call does not block.
     */
    fun playNextPlay() {
        lock.withLock {
            if (playState == 2) {
                val data = queue.next()
                if (data != null) {
                    val cacheFile = data.getOfflineFile()
                    val result = synthesizer?.speak(data.text, cacheFile.name)
                    if (result != 0) {
                        log("播放错误[" + data.text + "],[" + result + "]")
                        playNextPlay()
                    }
                }
            }
        }
    }

    /**
     * Asks speechHandler for the chapter after this one. A missing handler or null result ends
     * quietly, and a nonempty list goes to setPlaylist, which plays it according to sdkStatus.
     */
    private suspend fun requestNextChapter(chapter: SpeechData) {
        val chapters =
            VoiceEngine.speechHandler?.invoke(chapter.chapterPosition + 1) ?: return
        if (chapters.isNotEmpty()) {
            setPlaylist(chapters)
        }
    }
}
