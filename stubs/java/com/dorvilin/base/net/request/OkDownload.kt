/*
 * Replacement for the maker's download engine com.dorvilin.base.net.request.OkDownload (not in the tree, served by no
 * registry), written from its callers (the online font list, the listen dialog's offline engine download): start()
 * fetches the address with the served OkHttp off the main thread and saves the body to the file; the listener hears
 * of it on the main thread.
 */
package com.dorvilin.base.net.request

import android.os.Handler
import android.os.Looper
import callback.DownloadCallback
import download.DownloadTask
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

class OkDownload(override val url: String, override val file: File) : DownloadTask {
    @JvmField
    var listener: DownloadCallback? = null

    private val main = Handler(Looper.getMainLooper())

    fun start() {
        listener?.onStart()
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            return report { onError(-1, e.message) }
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = report { onError(-1, e.message) }

            override fun onResponse(call: Call, response: Response) = response.use {
                if (!it.isSuccessful) return report { onError(it.code, it.message) }
                try {
                    save(it)
                    report { onFinish(this@OkDownload, file) }
                } catch (e: IOException) {
                    file.delete()
                    report { onError(-1, e.message) }
                }
            }
        })
    }

    /** Writes the body to the file, reporting the bytes done; a body of unknown length reports 0 as its total. */
    private fun save(response: Response) {
        val body = response.body ?: throw IOException("empty body")
        val total = body.contentLength().coerceAtLeast(0L)
        file.parentFile?.mkdirs()
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    val current = done
                    report { onProgress(current, total, if (total > 0) current * 100f / total else 0f) }
                }
            }
        }
    }

    private fun report(event: DownloadCallback.() -> Unit) {
        main.post { listener?.event() }
    }

    private companion object {
        val client = OkHttpClient()
    }
}
