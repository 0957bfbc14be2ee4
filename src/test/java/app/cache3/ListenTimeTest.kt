package app.cache3

import android.os.Looper
import app.api.ApiSwitch
import app.book.model.TokenData
import app.user.UserInfoBean
import app.usercenter.UserCenter
import com.google.gson.Gson
import com.mileno.book.common.cache.bean.ListenBookTime
import core.AppContext
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Listening time against the backend replacement: a refused span is kept and sent again, an accepted one deleted. */
@RunWith(RobolectricTestRunner::class)
class ListenTimeTest {
    @Test
    fun aRefusedSpanIsKeptUntilTheServerAcceptsIt() = runBlocking {
        AppContext.application = RuntimeEnvironment.getApplication()
        CacheUrl.baseUrl = ApiSwitch.getCurrentApi().baseUrl
        UserCenter.userInfoLiveData.value = Gson().fromJson("""{"uuid":"listener"}""", UserInfoBean::class.java)
        UserCenter.userToken = null

        // no session is sent: the server refuses the span, so it is stored for this user
        ListenTime.saveListenTime(100L, 160L)
        val deadline = System.currentTimeMillis() + 20_000
        while (LitePal.count(ListenBookTime::class.java) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        ListenTime.saveListenTime(200L, 200L) // an empty span is neither sent nor stored
        ListenTimeUpload.upload("listener")
        assertEquals(1, LitePal.where("userId = ?", "listener").count(ListenBookTime::class.java))

        // with a session the stored span is accepted and deleted
        UserCenter.userToken = TokenData(logIn(), "Bearer")
        ListenTimeUpload.upload("listener")
        UserCenter.userToken = null
        assertEquals(0, LitePal.count(ListenBookTime::class.java))
    }

    private fun logIn(): String {
        val connection = URL(CacheUrl.baseUrl + "v2/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("username=reader@bookapp.local&password=reader".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        return JSONObject(body).getJSONObject("data").getString("access_token")
    }
}
