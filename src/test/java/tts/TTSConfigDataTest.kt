/*
 * Parses a server-shaped JSON with Gson into TTSConfigData and converts each voice entry with
 * toVoice, checking which fields each kind of entry maps to.
 */
package tts

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The voice lists of the TTS config as the server sends them, and the speakers each entry becomes. */
class TTSConfigDataTest {

    @Test
    fun eachListEntryBecomesItsSpeaker() {
        val json = """{"tts_list":{
            "baidu_offline_yinse":[{"id":"bd1","name":"度小美","down_url":"http://h/m/bd_etts_f7.dat","down_txt_url":"http://h/m/text.dat"}],
            "merge_online_yinse":[{"name":"A","value":"4","pdt":"993","types":"baidu"},
                                  {"name":"Xiao","value":"zh-CN-Xiao","types":"ms"},{"name":"B","types":"other"}]},
            "tts_config":{"xunfei_offline":{"download":"http://h/xf.apk"}}}"""
        val config = Gson().fromJson(json, TTSConfigData::class.java)
        assertEquals("http://h/xf.apk", config.ttsConfig.xunfeiAppDownloadUrl.downloadUrl)

        val offline = config.ttsList.baiduOfflineVoiceList.single().toVoice()
        assertEquals("bd_etts_f7", offline.value) // the model file name without ".dat"
        assertEquals("http://h/m/bd_etts_f7.dat", offline.path)
        assertEquals("http://h/m/text.dat", offline.path2)

        // toVoice returns a nullable speaker, so the three entries are destructured in order and
        // the known ones are unwrapped with !!.
        val (baidu, ms, other) = config.ttsList.mergeOnlineYinse.map { it.toVoice() }
        // A baidu online entry gets its name with the baidu_http_ prefix as id and its pdt as
        // path; an ms entry's id is microsoft_ plus its value.
        assertEquals("baidu_http_A", baidu!!.id)
        assertEquals("993", baidu.path)
        assertEquals("microsoft_zh-CN-Xiao", ms!!.id)
        // An entry whose types is neither baidu nor ms becomes no speaker.
        assertNull(other)
    }
}
