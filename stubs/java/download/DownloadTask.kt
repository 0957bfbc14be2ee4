/*
 * The task the download engine's replacement (com.dorvilin.base.net.request.OkDownload) hands back when it is done:
 * the address it fetched and the file it saved.
 */
package download

import java.io.File

interface DownloadTask {
    val url: String
    val file: File
}
