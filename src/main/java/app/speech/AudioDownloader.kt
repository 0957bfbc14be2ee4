/*
 * Downloads one text segment's synthesized audio over HTTP into a per-item cache file, and skips
 * the request when a non-empty cached file already exists. The owning SpeechPlayer supplies the
 * current speaker and the read-speed value from its config. The download coroutines it launches
 * are kept in jobs so that cancelAll can stop them.
 */
package app.speech

import await.AwaitImpl
import app.http.cache.tryAwait
import app.speech2.SpeechData
import app.speech2.TextNormalizer
import app.util5.DeviceInfo
import app.ui.ToastUtils2 as ToastUtil
import com.dorvilin.base.rxhttp.parse.ResponseParser
import app.request.RequestSpec
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import com.blankj.utilcode.util.JsonUtils
import kotlinx.coroutines.Job
import rxhttp.cache.RxHttpManager
import util.FileUtil

class AudioDownloader(val owner: SpeechPlayer) {
    var currentIndex = -1
    /**
     * Copy-on-write, so cancelAll can iterate while another thread registers a job.
     */
    var jobs = CopyOnWriteArrayList<Job>()
    /**
     * The terminal code is fetched once and sent as the cuid query value.
     */
    val client = lazy { DeviceInfo.getTerminalCode() }
    val ids = HashSet<Int>()

    fun cancelAll() {
        ids.clear()
        jobs.forEach {
            it.cancel()
        }
        jobs.clear()
    }

    /**
     * Returns true when the cache file holds audio afterwards. Returns false on missing speaker
     * data, an error reply, empty output or any thrown error.
     */
    suspend fun downloadAudio(speechData: SpeechData): Boolean {
        val text = TextNormalizer.normalize(speechData.content)
        val retryCount = owner.config2.retryCount
        val speaker = owner.currentSpeaker ?: return false
        val speakerId = speaker.value ?: return false
        val speakerName = speaker.path ?: return false
        speechData.speechRate = speakerId
        speechData.voiceName = retryCount.toString()
        val audioFile = speechData.getCacheFile(false)
        if (audioFile.exists() && audioFile.length() > 0) {
            return true
        }
        // Bytes are written to a separate temp file first and then renamed, so the cached path
        // only receives a completed write.
        val temp = speechData.getCacheFile(true)
        return try {
            FileUtil.delete(temp)
            FileUtil.prepareFile(audioFile)
            val response = RequestApi("", 3).run {
                addHeader("User-Agent", UserAgents.list[Random().nextInt(UserAgents.list.size)])
                addHeader("RXHTTP_IGNORE_LOG", "1")
                add("", text, false)
                add("", retryCount, false)
                val request = addParam("per", speakerId)
                    .addQuery("cuid", client.value)
                    .addQuery("idx", "1")
                    .addQuery("", "5")
                    .addQuery("", "6")
                    .addQuery("", "3")
                    .addQuery("", "2")
                    .addQuery("", "")
                    .addQuery("", "1")
                    .addQuery("", speakerName)
                    .addQuery("_res_tag", "audio")
                val okHttpClient = RxHttpManager.getClient()
                AwaitImpl(request, ResponseParser(true), okHttpClient).tryAwait { }
            }
            // no response or no body: nothing was downloaded
            val bytes = response?.body?.bytes() ?: return false
            // A reply counts as an error when its err_detail field is non-empty: the message is
            // toasted and nothing is written.
            val err = JsonUtils.getString(String(bytes, Charsets.UTF_8), "err_detail")
            if (err.isNotEmpty()) {
                ToastUtil.toast(err)
                return false
            }
            temp.writeBytes(bytes)
            temp.renameTo(audioFile)
            // Success is judged by the final file having content; otherwise both paths are deleted
            // so no leftover file remains.
            if (audioFile.length() > 0) {
                return true
            }
            FileUtil.delete(audioFile)
            FileUtil.delete(temp)
            false
        } catch (e: Throwable) {
            owner.logMessage(e.stackTraceToString())
            false
        }
    }
}
