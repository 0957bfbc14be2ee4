/*
 * Starts a download job for the chapters at one index, skipping indexes already in loadedIndexes.
 */
package app.elvotor

import app.reader.VoiceEngine

class LoadNextChapterCoroutine(
    private val owner: BaiduHttpDownloader,
    private val index: Int
) {
    suspend fun run() {
        // Marked before the lookup, so a missing or empty list isn't asked for again.
        if (owner.loadedIndexes.contains(index)) return
        owner.loadedIndexes.add(index)
        val speechHandler = VoiceEngine.speechHandler ?: return
        val list = speechHandler(index)
        if (list == null) return
        if (list.size == 0) return
        owner.context.log("开启下一章下载任务")
        owner.tasks.add(
            VoiceEngine.launchIO {
                DoStartDownloadCoroutine(list, owner).run(this)
            }
        )
    }
}
