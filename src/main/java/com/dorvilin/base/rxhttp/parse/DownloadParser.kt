/*
 * Copies a successful response body into the stream the Fetcher supplies, with progress through
 * DownloadHelper when a callback is set, then unregisters filePath and returns the Fetcher's
 * result.
 */
package com.dorvilin.base.rxhttp.parse

import com.dorvilin.base.rxhttp.exception.RxHttpResponseException
import app.download2.DownloadHelper
import okhttp3.Response as RawResponse
import app.transfer.Fetcher
import app.net2.CallRegistry
import app.net2.IoUtil
import java.io.IOException

internal class DownloadParser<T>(
    private val downloader: Fetcher<T>,
    var progressCallback: (suspend (p: Int, total: Long, done: Long) -> Unit)? = null
) : SuspendParser<T>() {

    @Throws(IOException::class)
    override suspend fun onSuspendParse(response: RawResponse): T {
        // A missing body fails even before the status check.
        val body = response.body ?: throw RxHttpResponseException(response = response)
        if (!response.isSuccessful) {
            //校验如果不成功输出错误信息
            throw RxHttpResponseException(
                response = response,
                message = body.string()
            )
        }

        // fetch is called only for successful responses.
        val (result, outputStream) = downloader.fetch(response)

        val callback = progressCallback
        if (callback != null) {
            DownloadHelper.copyWithProgress(response, body, outputStream, callback)
        } else {
            val inStream = body.byteStream()
            require(!(inStream == null || outputStream == null)) { "inStream or outStream can not be null" }
            try {
                // Copies in 8 KiB chunks until read returns -1; both streams are closed even if
                // copying throws.
                val buf = ByteArray(8 * 1024)
                var read: Int
                while ((inStream.read(buf, 0, buf.size).also { read = it }) != -1) {
                    outputStream.write(buf, 0, read)
                }
            } finally {
                IoUtil.closeAll(inStream, outputStream)
            }
        }

        // Reached only after copying succeeds, so an earlier exception skips unregistering.
        if (filePath.isNotEmpty()) {
            CallRegistry.unregister(filePath)
        }
        return result
    }

}
