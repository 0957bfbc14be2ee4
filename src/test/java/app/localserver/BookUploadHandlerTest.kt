/*
 * Runs the local server's router in-process on a fresh AsyncServer with the upload, list and
 * delete handlers, and calls it over HTTP. Port 0 lets the system choose a free port, which is
 * read back from localPort. One book goes through upload, a byte-for-byte check, listing and
 * deletion, and then two bad uploads must each get code 400. The finally block stops the router
 * and the loop even when an assertion fails.
 */
package app.localserver

import app.localbook3.LocalBookFiles
import com.koushikdutta.async.AsyncServer
import app.measurement.FileDeleteHandler
import app.measurement.FileListHandler
import httpd.Router
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The WiFi transfer: the local server saves a sent .txt book whole, refuses another format, lists and deletes the book. */
@RunWith(RobolectricTestRunner::class)
class BookUploadHandlerTest {

    @Test
    fun anUploadedTxtBookIsSavedListedAndDeletedAndAnotherFormatRefused() {
        val loop = AsyncServer()
        val router = Router().apply {
            addRoute("POST", "/uploadFile", BookUploadHandler())
            addRoute("GET", "/getFileList", FileListHandler())
            addRoute("POST", "/deleteFile", FileDeleteHandler())
        }
        val port = router.start(loop, 0)!!.localPort
        val client = OkHttpClient()
        fun call(path: String, body: okhttp3.RequestBody? = null): String {
            // GET when there is no body and POST otherwise, so the delete call sends an empty body
            // to be a POST.
            val request = Request.Builder().url("http://127.0.0.1:$port/$path").method(if (body == null) "GET" else "POST", body).build()
            return client.newCall(request).execute().use { it.body!!.string() }
        }
        fun upload(name: String, bytes: ByteArray) = call("uploadFile?name=$name&size=${bytes.size}",
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name, bytes.toRequestBody()).build())
        try {
            // 2,000 copies of a 16-byte line, 32,000 bytes, compared byte for byte with the saved
            // file.
            val text = "第一章\n正文".repeat(2000).toByteArray()
            assertTrue(upload("book.txt", text).contains("\"code\":200"))
            val saved = File(LocalBookFiles.getUploadDir(), "book.txt")
            assertEquals(text.toList(), saved.readBytes().toList())
            assertTrue(call("getFileList").contains("\"name\":\"book.txt\""))
            assertTrue(call("deleteFile?name=book.txt", ByteArray(0).toRequestBody()).contains("\"code\":200"))
            assertFalse(saved.exists())
            assertTrue(upload("book.pdf", text).contains("\"code\":400"))
            // A .txt name with a plain body instead of a multipart form is refused too.
            assertTrue(call("uploadFile?name=book.txt&size=4", "book".toRequestBody()).contains("\"code\":400"))
        } finally {
            router.stop()
            loop.stop()
        }
    }
}
