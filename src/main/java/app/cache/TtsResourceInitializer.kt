/*
 * Refreshes the app's text-to-speech voice lists and offline engine settings from the server, then
 * starts the ad, user-state, login and reading-time checks. The TTS refresh runs in a coroutine on
 * the activity's lifecycle scope and is throttled by a saved check timestamp. Each voice group
 * replaces the tracks or speakers held by its store under that store's lock and is also pushed to
 * the speech engine when one exists. The other checks start right after the coroutines are
 * launched and do not wait for them.
 */
package app.cache

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.api.ResourceApi
import app.common.EmptyClickHandler
import app.speech.MicrosoftSpeakerRepository
import app.speech.SpeakerRepository
import app.speech3.OfflineTrackStore
import app.startup.AppInitializer
import app.startup.InitCallback
import app.tts.baidu.BaiduTtsRepository
import app.usercenter.LoginStateChecker
import app.usercenter.UserCenter
import app.usercenter.UserStateChecker
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TtsResourceInitializer(val activity: FragmentActivity) : AppInitializer {

    override fun initialize(callback: InitCallback) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Interval in seconds: 60 in fast-check mode, otherwise 1800.
            val duration = if (EmptyClickHandler.isFastCheck()) {
                // 快速检查模式为1分钟
                60
            } else {
                //30分钟检查一次
                30 * 60
            }
            val timestamp = (System.currentTimeMillis() / 1000).toInt()
            // Example: last check at 1000 and now 1500 gives 500 seconds; fast mode (60)
            // refreshes, normal mode (1800) returns early.
            if (timestamp - CacheConfig.instance.getCheckTtsTime() <= duration) {
                return@launch
            }
            // Yields either the server response or a result built from the thrown exception. A 401
            // logs the user out, but the response is still returned and checked below.
            val ttsConfigResponse = withContext(Dispatchers.IO) {
                val response = try {
                    ResourceApi.instance.fetchTtsConfig()
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    return@withContext ApiException.from(e).toResult()
                }
                if (response.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    UserCenter.logout(null)
                }
                response
            }
            // Without data nothing is written and the check time is not saved, so the next call
            // fetches again.
            if (ttsConfigResponse.hasData()) {
                ttsConfigResponse.requireData().let {
                    // 科大讯飞离线语音写入
                    it.ttsList?.xunFeiVoiceList?.filter { v -> v.isValid() }?.map { vd -> vd.toVoiceData() }?.let { xunFeiVoices ->
                        synchronized(OfflineTrackStore) {
                            // Clear and refill happen under the same lock, so code that locks this
                            // store never sees a half-replaced list.
                            OfflineTrackStore.tracks.clear()
                            OfflineTrackStore.tracks.addAll(xunFeiVoices)
                            app.speech2.VoiceEngine.speechEngine?.putList(
                                "XUN_FEI_TTS_LIST",
                                xunFeiVoices
                            )
                        }
                    }

                    // 百度离线语音写入
                    it.ttsList?.baiduOfflineVoiceList?.filter { v -> v.isValid() }
                        ?.map { vd -> vd.toVoiceData() }?.let { baiduVoices ->
                            BaiduTtsRepository.instance.apply {
                                synchronized(this) {
                                    tracks.clear()
                                    tracks.addAll(baiduVoices)
                                    app.speech2.VoiceEngine.speechEngine?.putList(
                                        "BAIDU_TTS_LIST",
                                        baiduVoices
                                    )
                                }
                            }
                        }

                    // 百度 2.0 在线读写入
                    it.ttsList?.mergeOnlineYinse?.onEachIndexed { index, v -> v.index = index }
                        ?.filter { v ->
                            v.isBaidu()
                        }?.takeIf { vd -> vd.isNotEmpty() }?.let { vd ->
                            vd.mapNotNull { v ->
                                v.toVoiceData()
                            }.let { list ->
                                SpeakerRepository.instance.apply {
                                    // Each merged entry got its position in the full merged list
                                    // before filtering, so a Baidu entry after one Microsoft entry
                                    // keeps index 1. An empty Baidu subset skips this block and
                                    // leaves the existing speakers in place; entries whose
                                    // conversion gives null are dropped.
                                    synchronized(this) {
                                        speakers.clear()
                                        speakers.addAll(list)
                                        app.speech2.VoiceEngine.speechEngine?.putList(
                                            "BDHTTP_2_TTS_LIST",
                                            list
                                        )
                                    }
                                }
                            }
                        }
                    // 微软在线语音写入
                    it.ttsList?.mergeOnlineYinse?.filter { v ->
                        v.isMicrosoft()
                    }?.takeIf { vd -> vd.isNotEmpty() }?.let { vd ->
                        vd.mapNotNull { v ->
                            v.toVoiceData()
                        }.let { list ->
                            MicrosoftSpeakerRepository.instance.apply {
                                // Same replace-under-lock pattern as Baidu. If no Microsoft
                                // entries pass the filter, the current speakers are kept.
                                synchronized(this) {
                                    speakers.clear()
                                    speakers.addAll(list)
                                    app.speech2.VoiceEngine.speechEngine?.putList(
                                        "KEY_VOICE_LIST_MS",
                                        list
                                    )
                                }
                            }
                        }
                    }
                    // 写入离线百度appKey
                    it.ttsConfig?.baiduOffline?.toAppCredentials()?.let { appKey ->
                        app.speech2.VoiceEngine.speechEngine?.putObject(
                            "KEY_APP_KEY_BD_APPKEY",
                            appKey
                        )
                    }
                    // 写入讯飞云下载地址
                    if (it.ttsConfig?.xunfeiOffline != null) {
                        // When the offline config exists but has no download URL, an empty string
                        // is stored.
                        val url = it.ttsConfig?.xunfeiOffline?.downloadUrl ?: ""
                        CacheManager.dataStore().putString("KEY_TTS_DOWNLOAD_URL", url)
                    }
                    // 数据完整才更新检查时间
                    val validated = it.ttsList != null && it.ttsConfig?.baiduOffline != null
                    // The time is saved only when both the voice lists and the Baidu offline
                    // config arrived. Otherwise later calls keep fetching, even inside the
                    // interval.
                    if (validated) {
                        CacheConfig.instance.setCheckTtsTime(timestamp)
                    }
                }
            }

        }
        // 广告检查
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Runs in its own coroutine, so the early return of the TTS refresh does not skip it.
            checkAd()
        }
        // These run on the calling thread right away, while the coroutines above may still be
        // running.
        UserStateChecker.check()
        LoginStateChecker.check()
        // 阅读时长检查
        UserCenter.userInfoLiveData.value?.uuid?.takeIf { uuid -> uuid.isNotEmpty() }
            ?.apply {
                // Runs only when user info exists and its uuid is not empty; the uuid is passed
                // through this@apply.
                ReadTimeChecker.launch(Dispatchers.IO) {
                    uploadReadTime(this@apply)
                }
            }
    }

    /**
     * Nothing is released here. Both coroutines belong to the activity's lifecycleScope, which
     * cancels them when the activity is destroyed.
     */
    override fun release() {
    }

}
