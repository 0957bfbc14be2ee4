/*
 * Plays queued SpeechData audio files one at a time through a single shared MediaPlayer. enqueue
 * attaches the file, queues it and starts the playNext chain only when idle. playNext takes one
 * item, gets audio focus on the UI side, then resets the player, sets the data source and prepares
 * it on the IO side. onPreparedListener starts playback unless paused, and onCompletionListener
 * calls playNext again, so the loop only advances while these listeners are set on mediaPlayer. An
 * empty queue either ends the session, when the last item was flagged isLast, or is polled every
 * 200 ms.
 */
package unnamed

import android.media.MediaPlayer
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.media.VoiceMediaSession
import app.reader.PlayState
import app.reader.SpeechData
import app.reader.SpeechPair
import app.reader.VoiceEngine
import app.ui.ToastUtils2 as ToastHelper

object VoicePlayer {
    // 上报生命周期事件
    var onLog: ((String) -> Unit)? = null
    var onPaused: ((SpeechData) -> Unit)? = null
    var onError: ((SpeechPair) -> Unit)? = null
    var mediaPlayer: MediaPlayer? = null
    var audioFocus: VoiceMediaSession? = null
    private var playing = false
    private var createJob: Job? = null
    private var waitJob: Job? = null
    private var currentData: SpeechData? = null
    /**
     * Read when preparation finishes, so an item that finishes preparing after pause() does not
     * start; resume and stop clear it.
     */
    private val paused = AtomicBoolean(false) // 暂停状态
    val queue = LinkedBlockingQueue<SpeechData>()
    @Synchronized
    fun enqueue(data: SpeechData, mp3File: File) {
        data.cacheFile = mp3File
        queue.offer(data)
        // Only one playNext chain runs at a time; later items are taken by the completion callback
        // or the wait loop.
        if (!playing) {
            playing = true
            onLog?.invoke("启动播放器")
            playNext()
        }
    }

    private fun releaseJobs() {
        createJob?.cancel()
        createJob = null
        waitJob?.cancel()
        waitJob = null
    }

    fun isPlaying(): Boolean {
        return VoiceEngine.state.value == PlayState.Playing
    }

    private fun playNext() {
        // 播放器未创建时直接返回
        if (mediaPlayer == null) return

        val data = queue.poll()
        if (data != null) {
            VoiceEngine.launchUI {
                if (audioFocus?.requestAudioFocus() != true) {
                    ToastHelper.showText("未获取到音频焦点")
                    // The polled item is not re-queued; clearing playing lets the next enqueue
                    // restart the chain.
                    playing = false
                    return@launchUI
                }
                // 在开始播放之前，取消等待队列的协程，启动新的播放协程
                releaseJobs()
                currentData = data
                createJob = VoiceEngine.launchIO {
                    onLog?.invoke("获取到播放内容：${data.text}")
                    try {
                        mediaPlayer?.reset()
                        FileInputStream(data.cacheFile).use { mediaPlayer?.setDataSource(it.fd) }
                        mediaPlayer?.prepareAsync() // 异步准备

                    } catch (e: Exception) {
                        onLog?.invoke("播放异常：${e.message}" + ",文件名：${data.cacheFile?.absolutePath}")
                        // Skips the failed item by moving straight to the next one.
                        playNext()
                    }
                }
            }
        } else {
            // The isLast flag on the item just played decides between ending the session and
            // waiting for more items.
            if (currentData?.isLast == true) {
                playing = false
                //最后当前一句播放完毕，直接发出暂停回调
                VoiceEngine.updateState(PlayState.Pause)
                currentData?.let { onPaused?.invoke(it) }
            } else {
                // 队列空时短暂休眠
                waitJob = VoiceEngine.launchIO {
                    while (isActive) {
                        // Checks run at 0, 200, 400 and 600 ms, so an item enqueued at 450 ms is
                        // found on the fourth check; enqueue itself does not restart the chain
                        // while playing is true.
                        if (queue.size == 0) {
                            onLog?.invoke("当前列表为空，200ms后重新检查播放列表")
                            delay(200)
                        } else {
                            onLog?.invoke("当前列表不为空，开始播放！")
                            playNext()
                            break
                        }
                    }
                }
            }
        }
    }

    val onErrorListener = MediaPlayer.OnErrorListener { _, what, extra ->
        //更新状态为空闲
        playing = false
        onLog?.invoke("出现了异常$what 原因$extra")
        onError?.invoke(SpeechPair(true, currentData))
        // Returning true marks the error as handled, so MediaPlayer skips the completion callback
        // and the chain stops until enqueue restarts it.
        true // 返回true表示我们自己处理了！
    }

    val onPreparedListener = MediaPlayer.OnPreparedListener { mp ->
        try {
            if (!paused.get()) {
                mp.start()
                VoiceEngine.updateState(PlayState.Playing)
            } else {
                onLog?.invoke("当前暂停了，不需要播放了")
            }
        } catch (e: Exception) {
        }
    }

    val onCompletionListener = MediaPlayer.OnCompletionListener {
        playNext()
    }


    @Synchronized
    fun pause() {
        try {
            // Set before pausing, so a preparation finishing now will not start playback.
            paused.set(true)
            mediaPlayer?.pause()
            VoiceEngine.updateState(PlayState.Pause)
        } catch (e: Throwable) {
            playing = false
        }
    }

    fun stop() {
        try {
            mediaPlayer?.stop()
        } catch (e: Throwable) {

        }
        paused.set(false)
        releaseJobs()
        queue.clear()
        currentData = null
        playing = false
        // Callbacks are cleared too and must be set again before the next session; the MediaPlayer
        // itself is kept.
        onLog = null
        onPaused = null
        onError = null
    }

    @Synchronized
    fun resume() {
        VoiceEngine.launchUI {
            //稍微延迟一点恢复
            delay(100)
            if (audioFocus?.requestAudioFocus() != true) {
                ToastHelper.showText("未获取到音频焦点")
                return@launchUI
            }
            try {
                mediaPlayer?.start()
                // The paused flag is cleared only after start succeeds.
                paused.set(false)
                VoiceEngine.updateState(PlayState.Playing)
            } catch (e: Throwable) {
                onLog?.invoke("播放器调用start失败")
                playing = false
            }
        }
    }

}
