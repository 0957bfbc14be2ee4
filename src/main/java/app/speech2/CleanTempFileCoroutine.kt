/*
 * Keeps only the newest temporary files in each voice engine's cache directory. The work runs on
 * the IO scope. Errors from deleting a file are ignored.
 */
package app.speech2

import util.FileUtil
import java.io.File

fun cleanTempFile() = VoiceEngine.launchIO {
    val systemDir = VoiceEngine.getSystemDir()
    trimOldFiles(systemDir)
    val baiduDir = VoiceEngine.getBaiduDir()
    trimOldFiles(baiduDir)
    val xunfeiDir = VoiceEngine.getXunfeiDir()
    trimOldFiles(xunfeiDir)
    val baiduOfflineDir = VoiceEngine.getBaiduOfflineDir()
    trimOldFiles(baiduOfflineDir)
}

private fun trimOldFiles(dir: File) {
    val files = dir.listFiles()?.asList()
        ?.sortedByDescending { it.lastModified() } // 按最后修改时间从新到旧排序
        ?.filterIndexed { index, _ -> index > 50 }
        ?: return
    for (file in files) {
        try {
            FileUtil.delete(file)
        } catch (_: Throwable) {

        }
    }
}
