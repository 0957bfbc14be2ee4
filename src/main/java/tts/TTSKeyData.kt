/*
 * Gson model of offline app credentials for two speech providers, where appId may also arrive
 * under the "xf_sn" key.
 */
package tts

import com.google.gson.annotations.SerializedName
import app.reader.SpeechProvider

data class TTSKeyData(
    @SerializedName("xunfei_offline")
    val xunFei: OfflineAppKey = OfflineAppKey(),
    @SerializedName("baidu_offline")
    val baiDu: OfflineAppKey = OfflineAppKey()
){
    data class OfflineAppKey(
        @SerializedName("app_id", alternate = ["xf_sn"])
        val appId: String = "",
        @SerializedName("app_key")
        val appKey: String = "",
        @SerializedName("secret_key")
        val appSecret: String = "",
        @SerializedName("sn")
        val sn: String = ""
    ) {
        /**
         * An empty appId means no credentials, so this returns null whatever the other three
         * fields hold.
         */
        fun toAppKey(): SpeechProvider.AppCredentials? {
            return if (appId.isNotEmpty())
                SpeechProvider.AppCredentials(
                    appId,
                    appKey,
                    appSecret,
                    sn
                )
            else null
        }
    }
}
