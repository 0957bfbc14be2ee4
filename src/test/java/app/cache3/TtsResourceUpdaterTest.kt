/*
 * Logs in to the server with a form POST and runs TtsResourceUpdater.update once. It then reads
 * each registry and store that the update fills: two offline model lists, the speaker and voice
 * registries, the engine download address and one stored engine key. Finally it has TtsManager
 * load one offline speaker's config and checks the path copied onto that speaker.
 */
package app.cache3

import app.api.ApiSwitch
import app.book.model.TokenData
import app.elvotor.SpeakerRegistry
import app.listen.TtsManager
import app.reader.SpeechProvider
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import app.tts.baidu.OfflineModelManager
import app.tts.xunfei.SpeechModelStore
import app.tts2.VoiceRegistry
import app.user.UserInfoBean
import app.usercenter.UserCenter
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** The TTS resources refreshed at start-up, from the backend replacement: speakers, engine download, engine keys. */
@RunWith(RobolectricTestRunner::class)
class TtsResourceUpdaterTest {
    @Test
    fun updateStoresTheSpeakersAndKeysTheServerAnswers() = runBlocking {
        // The token request and every update call go to the current API's base URL, so the URL is
        // set before logIn runs.
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        UserCenter.userToken = TokenData(logIn(), "Bearer")
        UserCenter.userInfoLiveData.value = Gson().fromJson("""{"uuid":"reader"}""", UserInfoBean::class.java)

        // Every assertion below reads a different registry or store that this one call has filled.
        TtsResourceUpdater.update()
        assertEquals(listOf("xf_1"), SpeechModelStore.getModels().map { it.id })
        assertEquals(listOf("bd_1"), OfflineModelManager.models.map { it.id })
        assertEquals(listOf("baidu_http_度小美"), SpeakerRegistry.speakers.map { it.id })
        assertEquals(listOf("microsoft_zh-CN-XiaoxiaoNeural"), VoiceRegistry.voices.map { it.id })
        assertEquals(CacheUrl.baseUrl + "tts/xunfei_tts.apk", CacheStores.config.getString("KEY_TTS_DOWNLOAD_URL"))
        // the keys arrive encrypted for this device and are stored decrypted
        val baidu = VoiceEngine.engine!!.getObject("KEY_APP_KEY_BD_APPKEY", SpeechProvider.AppCredentials::class.java)
        assertEquals("local-baidu-key", baidu!!.appKey)

        // an offline speaker's config is fetched by its id and copied onto it
        val speaker = VoiceSpeaker("bd_1")
        // The config is looked up by the speaker's id alone, and loadSpeakerConfig must report
        // success.
        assertTrue(TtsManager.loadSpeakerConfig(speaker))
        assertEquals(CacheUrl.baseUrl + "tts/bd_etts_text.dat", speaker.path2)
        // The token and user info are cleared at the end so a later test does not start with this
        // session; if an assertion above fails, this clearing is skipped.
        UserCenter.userToken = null
        UserCenter.userInfoLiveData.value = null
    }

    private fun logIn(): String {
        val connection = URL(CacheUrl.baseUrl + "v2/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("username=reader@bookapp.local&password=reader".toByteArray()) }
        // The access token is taken from the data object of the answer; an HTTP error status makes
        // inputStream throw and fails the test.
        return JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("data").getString("access_token")
    }
}
