/*
 * Turns speech sentences into audio files, feeds them to the player, then chains on to the next
 * chapter. download synthesizes one sentence after tagging it with voice and speed, and reuses a
 * non-empty existing file. doStartDownload walks a chapter's sentences in order and retries each
 * failure every two seconds. Once the player queue holds ten or fewer items, it launches
 * loadNextChapter for the index after the last success, which starts doStartDownload again for
 * that chapter. The jobs share pendingJobs, loadedIndices and prefetchIndex, and cancelAll resets
 * the first two.
 */
package app.tts2

import app.info.CrashReporter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import app.speech2.normalize
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import result.CommonResult
import app.reader.SpeechController
import app.reader.SpeechData
import app.reader.VoiceEngine
import unnamed.VoicePlayer

class VoiceDownloader(val host: EdgeSpeechEngine) {
    /**
     * Copy-on-write, so cancelAll can iterate while preload jobs are still adding to it.
     */
    var pendingJobs = CopyOnWriteArrayList<Job>()
    val loadedIndices = HashSet<Int>() // 已加载的章节索引，防止重复加载
    /**
     * Chapter position of the last downloaded sentence; the next preload targets this plus one, so
     * -1 starts at chapter 0.
     */
    var prefetchIndex = -1


    /**
     * Forgets loaded chapters so they can be requested again, then cancels and drops every pending
     * preload job.
     */
    fun cancelAll(){
        loadedIndices.clear()
        pendingJobs.forEach { it.cancel() }
        pendingJobs.clear()
    }

    /**
     * 下载语音
     */
    suspend fun download(s: SpeechData): CommonResult<File> {
        val sga: String = s.text.normalize()
        val spd: Int = host.getSettings().position
        // With no selected voice, returns code -1 before touching any file.
        val per: String = host.currentVoice?.value ?: return CommonResult(-1, null, null)

        s.speechPrefix = per
        s.speechSuffix = "" + spd

        val file: File = s.getSpeechFile(false)
        // A non-empty existing file counts as success without synthesizing again.
        if (file.exists() && file.length() > 0) return CommonResult(200, null, file)

        val tempFile: File = s.getSpeechFile(true)
        // Any thrown exception is logged as a crash report and becomes code -1.
        return kotlin.runCatching {
            FileUtils.delete(tempFile)
            FileUtils.createOrExistsFile(file)

            val message = SsmlMessage(sga, per, spd.toShort(), 100.toShort(), 5.toShort())
            val callback = TtsService.instance.synthesize(message)

            when {
                callback.hasData() -> {
                    // Bytes go to the temp file first and are then renamed into place; an empty
                    // result deletes both files and returns -1.
                    tempFile.writeBytes(callback.data as ByteArray)
                    tempFile.renameTo(file)
                    if (file.length() > 0) CommonResult(200, null, file)
                    else {
                        FileUtils.delete(file)
                        FileUtils.delete(tempFile)
                        CommonResult<File>(-1, null, null)
                    }
                }

                // Failures keep the service code, except that 200 without data becomes -1; the
                // message passes through, so the caller can detect "empty".
                callback.message == "empty" -> CommonResult<File>(if (callback.code == 200) -1 else callback.code, callback.message, null)
                else -> CommonResult<File>(if (callback.code == 200) -1 else callback.code, callback.message, null)
            }
        }.getOrElse {
            host.log(CrashReporter.buildReport(it))
            CommonResult(-1, null, null)
        }
    }

    /**
     * Cancellation is checked before each sentence and after each retry wait; a sentence loops
     * until it succeeds or reports empty.
     */
    suspend fun doStartDownload(scope: CoroutineScope, data: List<SpeechData>) {
        for (s in data) {
            scope.ensureActive() // 确保协程没有被取消
            // 下载失败时重试当前句子
            while (true) {
                val result = download(s) // 下载语音文件
                if (result.hasData()) {
                    prefetchIndex = s.chapterPosition // 记录下载位置
                    val spd: Int = host.getSettings().position
                    // Re-tags with the current voice and speed before queueing; if no voice is
                    // selected by now, the sentence is not played.
                    host.currentVoice?.value?.let { per ->
                        s.speechSuffix = spd.toString()
                        s.speechPrefix = per
                        host.log("任务下载成功：${s.text}, 下载使用音色: per[$per], spd[$spd]"
                        )
                        // The log bridge is set only when the player has none, so an existing
                        // logger is kept.
                        if (VoicePlayer.onLog == null) {
                            VoicePlayer.onLog = LogForwarder(host)
                        }
                        VoicePlayer.enqueue(s, s.getSpeechFile(false)) // 加入播放队列
                    }
                } else when (result.message) {
                    "empty" -> {
                        // 空文件，跳过
                        host.log("当前句子没有发音: ${s.text}")
                    }

                    else -> {
                        host.log("任务下载失败，2s后重试：${s.text}"
                        )
                        delay(2000)
                        scope.ensureActive()
                        continue
                    }
                }
                break
            }
        }

        // Polls every 2 s; once the queue holds ten or fewer items, it starts the next chapter and
        // cancels its own scope, which ends the loop.
        while (scope.isActive) {
            if (VoicePlayer.queue.size <= 10) {
                host.log("开启预加载任务")

                // Captured before launching, e.g. prefetchIndex 4 loads chapter 5.
                val capture = prefetchIndex + 1
                synchronized(this) {
                    val job = VoiceEngine.launchIO { loadNextChapter(capture) } // 从章节列表中下载下一章
                    pendingJobs.add(job)
                }

                scope.cancel()
            } else delay(2000)
        }
    }

    /**
     * The index is marked before fetching, so a repeat request returns at once; a missing handler
     * or an empty chapter launches nothing, yet the index stays marked.
     */
    private suspend fun loadNextChapter(chapterIndex: Int) {
        // 下一章节加载判断
        if (loadedIndices.contains(chapterIndex)) return // 防重复加载
        loadedIndices.add(chapterIndex)
        val load = VoiceEngine.speechHandler?.invoke(chapterIndex) ?: return
        if (load.isNotEmpty()) {
            host.log("开启下一章下载任务")
            // The job passes its own scope, so it cancels itself after scheduling its preload.
            val newJob = VoiceEngine.launchIO { doStartDownload(this, load) }
            pendingJobs.add(newJob)
        }
    }


}
