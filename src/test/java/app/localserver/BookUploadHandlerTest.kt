package app.localserver

import app.localbook3.LocalBookFiles
import com.koushikdutta.async.AsyncServer
import httpd.Router
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The WiFi transfer's book upload: the local server saves a sent .txt book whole and refuses another format. */
@RunWith(RobolectricTestRunner::class)
class BookUploadHandlerTest {

    @Test
    fun anUploadedTxtBookIsSavedAndAnotherFormatRefused() {
        val loop = AsyncServer()
        val router = Router().apply { addRoute("POST", "/uploadFile", BookUploadHandler()) }
        val port = router.start(loop, 0)!!.localPort
        val client = OkHttpClient()
        fun upload(name: String, bytes: ByteArray): String {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, bytes.toRequestBody()).build()
            val request = Request.Builder().url("http://127.0.0.1:$port/uploadFile?name=$name&size=${bytes.size}").post(body).build()
            return client.newCall(request).execute().use { it.body!!.string() }
        }
        try {
            val text = "第一章\n正文".repeat(2000).toByteArray()
            assertTrue(upload("book.txt", text).contains("\"code\":200"))
            assertEquals(text.toList(), File(LocalBookFiles.getUploadDir(), "book.txt").readBytes().toList())
            assertTrue(upload("book.pdf", text).contains("\"code\":400"))
        } finally {
            router.stop()
            loop.stop()
        }
    }
}
