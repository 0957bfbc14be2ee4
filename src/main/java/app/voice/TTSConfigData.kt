/*
 * Maps a Gson-parsed voice configuration into voice lists and SDK credentials. The voice entries
 * stay as parsed until each one's toVoiceData builds a VoiceSpeaker. The Baidu keys become an
 * SdkConfig.AppKey only when every part is present.
 */
package app.voice

import app.speech2.SdkConfig
import app.speech2.VoiceSpeaker
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

/**
 * The credentials come from the JSON key tts_config, not from a key matching the property name;
 * either property is null when its key is absent.
 */
data class TTSConfigData(
    @SerializedName("tts_list")
    val ttsList: TTSVoiceList? = null,

    @SerializedName("tts_config")
    val sdkAppKey: TTSAppKey? = null
) {

    data class TTSVoiceList(
        @SerializedName("xunfei_offline_yinse")
        val xunFeiVoiceList: List<TTSOfflineVoice>? = null,

        @SerializedName("baidu_offline_yinse")
        val baiduOfflineVoiceList: List<TTSOfflineVoice>? = null,

        @SerializedName("merge_online_yinse")
        val mergeOnlineYinse: List<OnlineVoiceData>? = null
    ) {
        data class OnlineVoiceData(
            @SerializedName("name")
            private val name: String = "",

            @SerializedName("value")
            private val value: String = "",

            @SerializedName("locale")
            private val locale: String = "",

            @SerializedName("pdt")
            private val pdt: String = "",

            @SerializedName("types")
            private val types: String = "",

            @Transient
            @JvmField
            var index: Int = 0
        ) {

            val isBaidu: Boolean
                get() {
                    return "baidu" == types
                }
            val isMicrosoft: Boolean
                get() {
                    return "ms" == types
                }

            /**
             * With name "A" and types "baidu", the id is "baidu_http_A" and value, pdt and
             * isOffline false are passed. With types "ms" and value "v", the id is "microsoft_v"
             * and only name and value are passed. Any other types, including empty, gives null.
             */
            fun toVoiceData(): VoiceSpeaker? {
                if (types == "baidu") {
                    return VoiceSpeaker(
                        "baidu_http_$name",
                        name,
                        value,
                        pdt,
                        isOffline = false,
                        index = index
                    )
                } else if (types == "ms") {
                    return VoiceSpeaker("microsoft_$value", name, value, index = index)
                }
                return null
            }

        }

        data class TTSOfflineVoice(
            @SerializedName("id")
            private val id: String? = null,

            @SerializedName("name")
            private val name: String? = null,

            @SerializedName("down_url")
            private val downUrl: String? = null,

            @SerializedName("down_txt_url")
            private val downTxtUrl: String? = null,

            @SerializedName("size")
            private val size: String? = null
        ) {

            /**
             * downTxtUrl and size are not checked here.
             */
            val isValid: Boolean
                get() {
                    return !id.isNullOrEmpty() &&
                            !name.isNullOrEmpty() &&
                            !downUrl.isNullOrEmpty()
                }

            /**
             * isValid is not consulted, so a missing field becomes an empty string rather than a
             * failure.
             */
            fun toVoiceData(): VoiceSpeaker {
                // The speaker id is the download URL, not the id field, so two entries with one
                // URL share an id.
                val id = downUrl ?: ""
                val name = name ?: ""
                // "a/b/voice.jet" gives start 4, then "voice.jet", then "voice". With no slash,
                // lastIndexOf returns -1, so start is 0 and the whole string is kept.
                val fileId = downUrl?.let { url ->
                    val start = url.lastIndexOf('/') + 1
                    url.substring(start)
                        .replace(Pattern.compile(".jet|.dat").toRegex(), "") } ?: ""

                val backupPath = downTxtUrl ?: ""
                val path = downUrl ?: ""
                return VoiceSpeaker(id, name, fileId, path, backupPath, true)
            }
        }
    }

    data class TTSAppKey(
        @SerializedName("baidu_offline")
        val baiduOffline: BaiduOfflineAppKey? = null,

        @SerializedName("xunfei_offline")
        val xunfeiOffline: XunFeiOfflineAppKey? = null
    ) {
        data class BaiduOfflineAppKey(
            @SerializedName("app_id")
            private val appId: String? = "",

            @SerializedName("app_key")
            private val appKey: String? = "",

            @SerializedName("secret_key")
            private val appSecret: String? = "",

            @SerializedName("sn")
            private val sn: String? = ""
        ) {
            /**
             * Any null or empty part yields null. The checks also let Kotlin smart-cast the
             * private vals to String.
             */
            fun toAppCredentials(): SdkConfig.AppKey? {
                return if (!appId.isNullOrEmpty() &&
                        !appKey.isNullOrEmpty() &&
                        !appSecret.isNullOrEmpty() &&
                        !sn.isNullOrEmpty()
                ) SdkConfig.AppKey(appId, appKey, appSecret, sn) else null
            }
        }

        data class XunFeiOfflineAppKey(
            @SerializedName("download")
            val downloadUrl: String? = ""
        )
    }
}
