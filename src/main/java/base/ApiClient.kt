package base

import app.cache3.CacheUrl
import app.header.HttpClientProvider
import app.listen.session.TtsEncryptKeyData
import app.net.JsonUtils
import network.NetResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import tts.TTSConfigData
import java.util.Objects

/**
 * The TTS requests of app.listen.TtsManager. Keys and speaker configs arrive encrypted with
 * app.net.StringCipher.
 */
object ApiClient {

    interface Service {
        /** data: the encrypted key sets (tts.TTSKeyData); only the first is read. */
        @GET("v1/tts_key")
        suspend fun getTtsKey(): NetResult<List<String>>

        /** detail: an encrypted JSON array of the speaker's offline voice configs. */
        @FormUrlEncoded
        @POST("v1/tts_speaker")
        suspend fun getTtsSpeaker(@Field("speaker_id") speakerId: String): NetResult<TtsEncryptKeyData>

        @GET("v1/tts_resource")
        suspend fun getTtsResource(): NetResult<TTSConfigData>
    }

    // Built once on first access, like the other API holders.
    val service: Service by lazy {
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val gson = JsonUtils.gson
        Objects.requireNonNull(gson, "gson == null")
        Retrofit.Builder()
            .baseUrl(CacheUrl.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(HttpClientProvider.client)
            .build()
            .create(Service::class.java)
    }
}
