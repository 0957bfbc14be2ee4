/*
 * Opens the WiFi transfer page from the shelf's local tab with the network shown as WiFi, sends
 * two files to the page's local server over HTTP and checks the shelf afterwards. The connectivity
 * and WiFi shadows are set before the page opens. Uploads block on a worker thread while the test
 * thread keeps turning the app's main looper. The server is bound to the fixed port 8990, so the
 * teardown stops it.
 */
package app.localbook

import android.Manifest
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import app.BackendSession
import app.bookstore.ShelfScreens.backHome
import app.bookstore.ShelfScreens.next
import app.bookstore.ShelfScreens.openHome
import app.bookstore.ShelfScreens.settle
import app.bookstore.ShelfScreens.shows
import app.bookstore.ShelfScreens.tap
import app.bookstore.ShelfScreens.view
import app.bookstore.ShelfScreens.views
import app.valneren.ShadowNativeEngine
import com.mileno.book.R
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import webserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.Executors

/** The WiFi transfer (the local tab's WiFi button): on WiFi its local server takes a book sent over HTTP into the local books. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowNativeEngine::class])
class MeltaTroFragmentTest {
    @After
    fun logOut() {
        BackendSession.closeScreens()
        LocalServer.stop()
        BackendSession.logOut()
    }

    /** The upload a browser on the same WiFi sends, run off the main thread while the app's looper turns. */
    private fun upload(name: String, bytes: ByteArray): String {
        // A multipart form field named file carries the bytes, and the name and byte count are
        // repeated in the query string.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name, bytes.toRequestBody()).build()
        val call = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8990/uploadFile?name=$name&size=${bytes.size}").post(body).build())
        // The blocking call runs on its own thread while this thread settles the main looper in
        // steps of 100, so the app's looper turns while the request is handled. get then returns
        // the answer's body text.
        val answer = Executors.newSingleThreadExecutor().submit<String> { call.execute().use { it.body!!.string() } }
        while (!answer.isDone) settle(100)
        return answer.get()
    }

    @Test
    fun aBookSentOverWifiJoinsTheLocalBooks() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // An active, connected TYPE_WIFI network, so the transfer page sees WiFi.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // The DHCP address the WifiManager reports. The page's address text is checked below.
        shadowOf(app.getSystemService(WifiManager::class.java)).setDhcpInfo(DhcpInfo().apply { ipAddress = 0x0100007f })

        val home = openHome()
        (views(home).first { (it as? TextView)?.text == home.getString(R.string.bookshelf) }.parent as View).performClick()
        settle(2500)
        tap(home, R.id.nav_button)
        val wifi = next(home)
        assertEquals("http://127.0.0.1:8990", view<TextView>(wifi, R.id.address_button).text.toString())

        // A 2,048-byte .pdf is refused with code 400. A .txt of 5,000 × 27 = 135,000 bytes is
        // taken with code 200.
        assertTrue(upload("云端.pdf", ByteArray(2048)).contains("\"code\":400"))
        assertTrue(upload("云端.txt", "第一章 云端\n正文。\n".repeat(5_000).toByteArray()).contains("\"code\":200"))
        wifi.finish()
        settle()
        backHome()
        BackendSession.waitFor { settle(100); shows(home, "云端") } // the shelf reloads the local books
        assertTrue(shows(home, "云端"))
    }
}
