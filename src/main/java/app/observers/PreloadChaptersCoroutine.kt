/*
 * Logs the request, then asks the listen player to preload one chapter of the reader's book and
 * returns the player's result. It returns null when the index falls outside the chapter list.
 */
package app.observers

import com.frame.reader.ui.ActivityBaseReader
import app.speech2.VoiceEngine
import com.frame.reader.manager.BookManager as ReaderManager

/**
 * 启动预加载任务，通过听书播放器加载指定章节的内容。
 */
suspend fun preloadChapters(reader: ActivityBaseReader, index: Int): List<*>? {
    //启动阅读器预加载
    val maxSize = reader.readerController.chapters.size
    VoiceEngine.log("启动预加载任务：总章节[${maxSize}],获取当前章节[${index}]")

    // 章节索引越界时直接返回
    if (index<0 || index+1 > maxSize) {
        return null
    }

    val result = ReaderManager.listenPlayer().preloadChapter(reader.readerController, index)
    return result
}
