/*
 * Fetches text-to-speech settings from the server and loads them into the app's voice stores. Each
 * of the three network methods works the same way: it runs on the IO dispatcher, runs the config
 * init task first, turns a thrown exception into a result through ApiException, and clears the
 * init task on a 401. fetchTtsKey and fetchTtsSpeaker then decrypt the payload with StringCipher
 * and parse it with Gson, giving a CommonResult with code 200 on success and -1 or the server code
 * otherwise. loadSpeakerConfig and the two query methods copy those results into a VoiceSpeaker or
 * VoiceEngine. updateTtsResource rebuilds every voice list and may then call both query methods.
 */
package app.listen

import android.util.Log
import base.ApiClient
import app.tts.baidu.OfflineModelManager
import app.cache3.CacheStores
import app.net.StringCipher
import app.ui.CommonUtils
import core.AppContext
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import app.tts2.VoiceRegistry
import tts.TTSConfigData
import tts.TTSKeyData as TtsKeyData
import app.elvotor.SpeakerRegistry
import org.json.JSONArray
import result.CommonResult
import app.usercenter.UserCenter
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import app.tts.xunfei.SpeechModelStore

object TtsManager {

    /**
     * Returns true only when the server returned speaker data, after copying value, path, path2
     * and isVip from the converted voice. On false the speaker is left unchanged.
     */
    suspend fun loadSpeakerConfig(speaker: VoiceSpeaker): Boolean {
        val result = fetchTtsSpeaker(speaker.id)
        if (result.hasData()) {
            val voice = result.data!!.toVoice()
            speaker.value = voice.value
            speaker.path = voice.path
            speaker.path2 = voice.path2
            speaker.isVip = voice.isVip
            return true
        }
        return false
    }

    /** The name the voice download calls: the speaker's download details, as [loadSpeakerConfig]. */
    suspend fun findVoiceDetail(speaker: VoiceSpeaker): Boolean = loadSpeakerConfig(speaker)

    suspend fun fetchTtsKey(): CommonResult<TtsKeyData> {
        val response = withContext(Dispatchers.IO) {
            // The init task runs before every request, so a task cleared by an earlier 401 is run
            // again here.
            AppContext.config.initTask().run()
            val result = runCatching {
                ApiClient.service.getTtsKey()
            }.onFailure { error ->
                Log.e("ApiCaller", "request error", error)
            }.getOrElse {
                ApiException.from(it).toResult()
            }
            // A 401 only clears the init task. The same failed result is still returned and
            // handled below like any other failure.
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            result
        }
        // Only the first element of the returned list is decrypted. An empty list counts as a
        // failure.
        return if (response.hasData() && response.requireData().isNotEmpty()) {
            runCatching {
                val decrypt = StringCipher.decrypt(response.requireData().first())
                val data: TtsKeyData = GsonUtils.fromJson(decrypt, TtsKeyData::class.java)
                CommonResult<TtsKeyData>(
                    code = 200,
                    message = null,
                    data = data
                )
            }.getOrElse {
                // A decryption or JSON error becomes code -1 and carries the exception's message.
                CommonResult(-1, it.message, null)
            }
        } else {
            // A response with code 200 but no usable data is reported as -1, so callers never see
            // 200 without data. For example, code 200 with an empty list gives -1, while code 500
            // stays 500.
            CommonResult(if (response.code == 200) -1 else response.code, response.msg, null)
        }
    }

    suspend fun fetchTtsSpeaker(speakerId: String): CommonResult<TTSConfigData.TTSVoiceList.TTSOfflineVoice> {
        val response = withContext(Dispatchers.IO) {
            AppContext.config.initTask().run()
            val result = runCatching {
                ApiClient.service.getTtsSpeaker(speakerId)
            }.onFailure { error ->
                Log.e("ApiCaller", "request error", error)
            }.getOrElse {
                ApiException.from(it).toResult()
            }
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            result
        }
        return if (response.hasData()) {
            runCatching {
                // The decrypted detail must be a JSON array. Only its first entry is parsed, and
                // any later entries are ignored.
                val decrypt = StringCipher.decrypt(response.requireData().detail)
                val jsonArray = JSONArray(decrypt)
                if (jsonArray.length() > 0) {
                    val data: TTSConfigData.TTSVoiceList.TTSOfflineVoice =
                        GsonUtils.fromJson(jsonArray.optString(0), TTSConfigData.TTSVoiceList.TTSOfflineVoice::class.java)
                    CommonResult(200, null, data)
                } else {
                    // An empty array gives -1 with no message.
                    CommonResult<TTSConfigData.TTSVoiceList.TTSOfflineVoice>(-1, null, null)
                }
            }.getOrElse {
                CommonResult(-1, it.message, null)
            }
        } else {
            CommonResult(if (response.code == 200) -1 else response.code, response.msg, null)
        }
    }

    /**
     * Each query method calls fetchTtsKey itself, so calling both from updateTtsResource makes two
     * key requests.
     */
    suspend fun queryBaiduVoiceConfig(): Boolean {
        val result = fetchTtsKey()
        if (result.hasData()) {
            // When toAppKey returns null nothing is stored, and the method returns false.
            val appKey = result.data!!.baiDu.toAppKey()
            if (appKey != null) {
                VoiceEngine.engine?.putObject("KEY_APP_KEY_BD_APPKEY", appKey)
                return true
            }
        }
        return false
    }

    suspend fun queryXunFeiVoiceConfig(): Boolean {
        val result = fetchTtsKey()
        if (result.hasData()) {
            val appKey = result.data!!.xunFei.toAppKey()
            if (appKey != null) {
                VoiceEngine.engine?.putObject("KEY_APP_KEY_XUNFEI_3", appKey)
                return true
            }
        }
        return false
    }

    suspend fun updateTtsResource() {
        val response = withContext(Dispatchers.IO) {
            AppContext.config.initTask().run()
            val result = runCatching {
                ApiClient.service.getTtsResource()
            }.onFailure { error ->
                Log.e("ApiCaller", "request error", error)
            }.getOrElse {
                ApiException.from(it).toResult()
            }
            if (result.code == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            result
        }

        // With no data, every store keeps its old contents. The prompt check at the end still
        // runs.
        if (response.hasData()) {
            val config = response.requireData()
            val ttsConfig = config.ttsList

            // 讯飞发音人
            val xunFeiList = ttsConfig.xunFeiVoiceList.filter { it.isValid }.map { it.toVoice() }
            // Clear, addAll and putList run in one block under the store's lock, so code that also
            // locks on the store never sees a half-filled list. The offline lists are replaced
            // even when the filtered result is empty.
            synchronized(SpeechModelStore) {
                SpeechModelStore.models.value.clear()
                SpeechModelStore.models.value.addAll(xunFeiList)
                VoiceEngine.engine?.putList("XUN_FEI_TTS_LIST", xunFeiList)
            }

            // 百度发音人
            val baiduList = ttsConfig.baiduOfflineVoiceList.filter { it.isValid }.map { it.toVoice() }
            synchronized(OfflineModelManager) {
                OfflineModelManager.models.clear()
                OfflineModelManager.models.addAll(baiduList)
                VoiceEngine.engine?.putList("BAIDU_TTS_LIST", baiduList)
            }

            // 记录发音人序号
            ttsConfig.mergeOnlineYinse.forEachIndexed { index, item ->
                item.index = index
            }

            // 百度在线发音人
            val bdVoiceList = ttsConfig.mergeOnlineYinse.filter { it.isBaidu() }.mapNotNull { it.toVoice() }
            // The merged list was numbered before this filtering, so each voice keeps its position
            // in the whole merged list. For example, a Baidu voice that is third in the merged
            // list gets index 2 even if it is the first Baidu voice. Online lists are replaced
            // only when non-empty, so an empty result keeps the previous speakers.
            if (bdVoiceList.isNotEmpty()) {
                synchronized(SpeakerRegistry) {
                    SpeakerRegistry.speakers.clear()
                    SpeakerRegistry.speakers.addAll(bdVoiceList)
                    VoiceEngine.engine?.putList("BDHTTP_2_TTS_LIST", bdVoiceList)
                }
            }

            // 微软发音人
            val msVoiceList = ttsConfig.mergeOnlineYinse.filter { it.isMs() }.mapNotNull { it.toVoice() }
            // Same rule as for Baidu: an empty Microsoft list leaves the previous voices in place.
            if (msVoiceList.isNotEmpty()) {
                synchronized(VoiceRegistry) {
                    VoiceRegistry.voices.clear()
                    VoiceRegistry.voices.addAll(msVoiceList)
                    VoiceEngine.engine?.putList("KEY_VOICE_LIST_MS", msVoiceList)
                }
            }

            // TTS 下载地址
            val url = config.ttsConfig.xunfeiAppDownloadUrl.downloadUrl
            // An empty URL keeps whatever download URL was cached before.
            if (url.isNotEmpty()) {
                CacheStores.config.putString("KEY_TTS_DOWNLOAD_URL", url)
            }
        }

        // Runs whether or not the resource request above succeeded.
        if (UserCenter.shouldPrompt()) {
            queryBaiduVoiceConfig()
            queryXunFeiVoiceConfig()
        }
    }
}
