/*
 * Fetches synthesized audio for one SpeechData over HTTP and caches it as a file. downloadMp3
 * reads speed and speaker from the context and returns early on a non-empty cached file. Otherwise
 * it writes the response bytes to a temp file and renames that onto the cache file. The preload
 * coroutines share loadedIndexes, currentIndex and tasks, which cancelAll resets.
 */
package app.elvotor

import app.info.CrashReporter
import app.info.DeviceInfo
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.EncodeUtils
import app.ui.ToastUtils2 as ToastHelper
import app.reader.SpeechData
import app.request.PostRequest
import await.AwaitImpl
import app.http.cache.tryAwait
import com.dorvilin.base.rxhttp.parse.ResponseParser
import kotlinx.coroutines.Job
import rxhttp.cache.RxHttpManager
import com.blankj.utilcode.util.FileUtils
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Downloads synthesized speech for chapters from the Baidu text2audio endpoint.
 */
class BaiduHttpDownloader(
    @JvmField
    val context: BaiduElvoTor
) {
    /**
     * Computed once, on first use.
     */
    private val cuid = lazy { DeviceInfo.getTerminalCode() }

    @JvmField
    val loadedIndexes = HashSet<Int>()
    /**
     * Last chapter position enqueued for playback, -1 before any; preloading asks for the next
     * one.
     */
    var currentIndex = -1

    /**
     * Copy-on-write, so cancelAll iterates a snapshot while coroutines keep adding jobs.
     */
    @JvmField
    var tasks = CopyOnWriteArrayList<Job>()

    /**
     * Returns false, without throwing, when no speaker is set, no body arrives, the service
     * reports an error, the file ends up empty or anything throws.
     */
    suspend fun downloadMp3(chapter: SpeechData): Boolean {
        var _res = false
        val readText = EncodeUtils.urlEncode(chapter.text)
        val spd = context.settings.position
        val per = context.currentSpeaker?.value ?: return _res
        val pdt = context.currentSpeaker?.path ?: return _res
        chapter.cacheSuffix = per
        chapter.fileTag = spd.toString()
        val _file = chapter.getCacheFile(false)
        if (_file.exists() && _file.length() > 0) {
            return true
        }
        val tempFile = chapter.getCacheFile(true)
        try {
            FileUtils.delete(tempFile)
            FileUtils.createOrExistsFile(_file)
            // The User-Agent is picked at random per request; an empty array makes nextInt throw,
            // which the catch logs.
            val request = PostRequest("http://tts.baidu.com/text2audio", 3)
                .addHeader("User-Agent", UserAgents.uaStringArray[Random().nextInt(UserAgents.uaStringArray.size)])
                .addHeader("RXHTTP_IGNORE_LOG", "1")
                .addQuery("tex", readText, false)
                .addQuery("spd", spd, false)
                .addQuery("per", per)
                .addQuery("cuid", cuid.value)
                .addQuery("idx", "1")
                .addQuery("vol", "5")
                .addQuery("aue", "6")
                .addQuery("pit", "3")
                .addQuery("cod", "2")
                .addQuery("lan", "zh")
                .addQuery("ctp", "1")
                .addQuery("pdt", pdt)
                .addQuery("_res_tag", "audio")
            val stream = AwaitImpl(request, ResponseParser(true), RxHttpManager.getClient())
                .tryAwait(ThrowableIgnoringLambda).let { it as? okhttp3.Response }?.body?.bytes() ?: return _res
            val responseText = stream.toString(Charsets.UTF_8)
            // The service answers with a JSON error instead of audio when synthesis fails
            val exception = JsonUtils.getString(responseText, "err_detail")
            _res = if (exception.length > 0) {
                ToastHelper.showText(exception)
                false
            } else {
                // Written to the temp file, then renamed onto the cache file; an empty result
                // removes both.
                tempFile.writeBytes(stream)
                tempFile.renameTo(_file)
                if (_file.length() > 0) {
                    true
                } else {
                    FileUtils.delete(_file)
                    FileUtils.delete(tempFile)
                    false
                }
            }
        } catch (x: Throwable) {
            context.log(CrashReporter.buildReport(x))
        }
        return _res
    }

    /**
     * Clearing loadedIndexes lets LoadNextChapterCoroutine request the same indexes again.
     */
    fun cancelAll() {
        loadedIndexes.clear()
        for (task in tasks) {
            task.cancel()
        }
        tasks.clear()
    }
}
