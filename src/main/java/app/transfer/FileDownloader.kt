package app.transfer

import java.io.File
import java.io.FileOutputStream
import okhttp3.Response as RawResponse

/**
 * Writes a download into the file at [filePath], and gives that path as the result. A request that resumes
 * a download (its ValueHolder tag holds the bytes already on disk) and gets the rest (206) appends to it.
 */
class FileDownloader(val filePath: String) : Fetcher<String>() {

    override fun fetch(response: RawResponse): StreamResult2<String> {
        val file = File(filePath)
        file.parentFile?.mkdirs()
        val resumed = (response.request.tag(ValueHolder::class.java)?.value ?: 0L) > 0L && response.code == 206
        return StreamResult2(filePath, FileOutputStream(file, resumed))
    }
}
