/*
 * Downloads a list of chapters in order, retrying each failure every 2 seconds, and enqueues each
 * finished file on VoicePlayer. After the list, it waits until the play queue holds at most 10
 * items. Then it launches a LoadNextChapterCoroutine for the position after the last enqueued
 * chapter and cancels its own scope. Jobs it launches go into the downloader's tasks list so
 * cancelAll can stop them.
 */
package app.elvotor

import app.reader.SpeechData
import app.reader.VoiceEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import unnamed.VoicePlayer

class DoStartDownloadCoroutine(
    private val chapters: List<SpeechData>,
    private val downloader: BaiduHttpDownloader
) {
    suspend fun run(scope: CoroutineScope) {
        for (chapter in chapters) {
            // A failed download is retried every 2s until it succeeds or the scope is cancelled
            do {
                scope.ensureActive()
                if (!downloader.downloadMp3(chapter)) {
                    downloader.context.log(StringBuilder().apply {
                        append("任务下载失败，2s后重试：")
                        append(chapter.text)
                    }.toString())
                    delay(2000L)
                    continue
                }
                downloader.currentIndex = chapter.chapterPosition
                val spd = downloader.context.settings.position
                val per = downloader.context.currentSpeaker?.value
                // With no speaker the chapter is skipped, not enqueued, and the loop moves to the
                // next chapter.
                if (per == null) {
                    break
                }
                // Restamped with the current speed and speaker before the cache file is looked up
                // for playback.
                chapter.fileTag = spd.toString()
                chapter.cacheSuffix = per.toString()
                downloader.context.log(
                    StringBuilder("任务下载成功：")
                        .append(chapter.text)
                        .append(",下载使用音色：spd[")
                        .append(spd)
                        .append("],per[")
                        .append(per)
                        .append(']')
                        .toString()
                )
                if (VoicePlayer.onLog == null) {
                    VoicePlayer.onLog = LogForwarder(downloader.context)
                }
                VoicePlayer.enqueue(chapter, chapter.getCacheFile(false))
                break
            } while (true)
        }
        // Once the play queue is short enough, start preloading the next chapter and end this job
        while (true) {
            if (!scope.isActive) return
            if (VoicePlayer.queue.size <= 10) {
                downloader.context.log("开启预加载任务")
                val bd2 = downloader.context.downloader
                // E.g. last enqueued position 4 gives a preload of index 5.
                val next = downloader.currentIndex + 1
                synchronized(bd2) {
                    bd2.tasks.add(VoiceEngine.launchIO {
                        LoadNextChapterCoroutine(bd2, next).run()
                    })
                }
                // Cancelling makes the next isActive check fail, so the loop returns instead of
                // launching a second preload.
                scope.cancel()
            } else {
                delay(2000L)
            }
        }
    }

}
