package app.base

import app.book.model.FileUploadResult
import com.mileno.book.http.API
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import network.NetResult
import java.io.File

/**
 * Uploads a file into the server's folder [folder] (user ...): kind "image" to the image store, any other kind (a
 * "txt" log, a video) as a file. The answer holds where the file now is, or the failure's code and message.
 */
object FileUploader {
    suspend fun upload(file: File, kind: String, folder: String): NetResult<FileUploadResult> = withContext(Dispatchers.IO) {
        try {
            NetResult(200, null, API.uploadFile(file, folder, if (kind == "image") "image" else "file").await())
        } catch (e: Throwable) {
            ApiException.from(e).toResult()
        }
    }
}

/** The uploader under the name the feedback page's log and video uploads call it by. */
typealias LogUploader = FileUploader
