/*
 * Gson-mapped model of a voice configuration: lists of offline voices from two providers, a list
 * of online voices, and a download URL for one provider's offline app. Each voice entry converts
 * itself to a VoiceSpeaker. Every field has a default, so missing JSON keys still give empty lists
 * and empty strings.
 */
package tts

import com.google.gson.annotations.SerializedName
import app.reader.VoiceSpeaker

data class TTSConfigData(
    @SerializedName("tts_list")
    val ttsList: TTSVoiceList = TTSVoiceList(),
    @SerializedName("tts_config")
    val ttsConfig: TTSConfig = TTSConfig()
) {
    data class TTSVoiceList(
        @SerializedName("xunfei_offline_yinse")
        val xunFeiVoiceList: List<TTSOfflineVoice> = listOf(),
        @SerializedName("baidu_offline_yinse")
        val baiduOfflineVoiceList: List<TTSOfflineVoice> = listOf(),
        @SerializedName("merge_online_yinse")
        val mergeOnlineYinse: List<OnlineVoiceData> = listOf()
    ) {
        /**
         * index is Transient, so Gson neither reads nor writes it; it stays 0 unless set after
         * parsing, and it is passed on to the VoiceSpeaker.
         */
        data class OnlineVoiceData(
            @SerializedName("name")
            val name: String = "",
            @SerializedName("value")
            val value: String = "",
            @SerializedName("pdt")
            val pdt: String = "",
            @SerializedName("types")
            val types: String = "",
            @Transient var index: Int = 0
        ) {
            fun toVoice(): VoiceSpeaker? {
                return when {
                    // The id depends on types: "baidu" with name "a" gives "baidu_http_a", while
                    // "ms" entries are keyed by value instead; any other types value returns null.
                    types == "baidu" -> VoiceSpeaker("baidu_http_$name", name, value, pdt, index = index)
                    types == "ms" -> VoiceSpeaker("microsoft_$value", name, value, index = index)
                    else -> null
                }
            }

            fun isBaidu(): Boolean = types == "baidu"
            fun isMs(): Boolean = types=="ms"
        }

        data class TTSOfflineVoice(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("down_url")
            val downUrl: String = "",
            @SerializedName("down_txt_url")
            val downTxtUrl: String = "",
            @SerializedName("size")
            val size: String = "",
        ) {
            /**
             * An entry with an empty id or an empty name counts as invalid.
             */
            val isValid: Boolean
                get() = id.isNotEmpty() && name.isNotEmpty()

            fun toVoice(): VoiceSpeaker {
                return VoiceSpeaker(
                    id,
                    name,
                    // file name of the download URL with ".jet"/".dat" stripped
                    downUrl.substring(downUrl.lastIndexOf('/') + 1)
                        .replace(".jet|.dat".toRegex(), ""),
                    path = downUrl,
                    path2 = downTxtUrl
                )
            }
        }
    }

    data class TTSConfig(
        @SerializedName("xunfei_offline")
        val xunfeiAppDownloadUrl: XunFeiAppDownloadUrl = XunFeiAppDownloadUrl()
    ) {
        data class XunFeiAppDownloadUrl(
            @SerializedName("download")
            val downloadUrl: String = ""
        )
    }
}
