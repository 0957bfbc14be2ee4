/*
 * Adds each chunk's byte count to the shared counter, lets the base class write the chunk to the
 * stream taken from the holder at construction, and logs the percentage. For example, 300 of 1200
 * bytes logs 25%, and a totalSize of 0 makes the division throw.
 */
package app.localserver

import android.util.Log
import com.koushikdutta.async.ByteBufferList
import com.koushikdutta.async.DataEmitter
import com.koushikdutta.async.stream.OutputStreamDataCallback
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

/**
 * 字体上传进度
 *
 */
internal class FontUploadProgressListener(
    fileHolder: Ref.ObjectRef<FileOutputStream?>,
    private val bytesReceived: Ref.IntRef,
    private val totalSize: Long,
)  : OutputStreamDataCallback(fileHolder.element) {

    override fun onDataAvailable(emitter: DataEmitter?, chunk: ByteBufferList?) {
        bytesReceived.element = bytesReceived.element + (chunk?.remaining() ?: 0)
        super.onDataAvailable(emitter, chunk)
        Log.i("LocalServer", "receive percent: " + (bytesReceived.element.toLong() * 100 / totalSize) + '%')
    }
}
