/*
 * Trims the four voice engine temp directories one by one through trimOldFiles, deleting files by
 * age.
 */
package app.reader

import java.io.File
import com.blankj.utilcode.util.FileUtils

/**
 * 每个目录按修改时间保留最新的51个文件，其余删除
 */
object CleanTempFileAction {

    fun run() {
        trimOldFiles(VoiceEngine.systemDir)
        trimOldFiles(VoiceEngine.baiduDir)
        trimOldFiles(VoiceEngine.xunfeiDir)
        trimOldFiles(VoiceEngine.baiduOfflineDir)
    }

    private fun trimOldFiles(dirFile: File) {
        // Sorting is newest first, so only files after the 51 newest are removed; a null listing
        // skips that directory.
        dirFile.listFiles()?.toList()?.sortedByDescending { it.lastModified() }?.forEachIndexed { index, it ->
            if (index > 50)
                // runCatching keeps one failed delete from stopping the rest.
                runCatching { FileUtils.delete(it) }
        }
    }
}
