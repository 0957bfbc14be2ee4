/*
 * Holds the name, directory flag, size, modification time and URI of a file or directory in one
 * value. from() fills it through DocumentFile for content URIs, sending URIs whose host is
 * downloads through DownloadManager to their local URI first. Any other URI is read as a plain
 * java.io.File path.
 */
package app.document

import android.app.DownloadManager
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import extensions.isContentUri
import core.AppContext
import java.io.File

/**
 * 文档信息，可表示文件或目录
 *
 * @param name 文件名
 * @param isTree 是否为目录
 * @param length 文件大小
 * @param lastModified 最后修改时间
 * @param uri 文件URI
 */
data class DocumentInfo(
    val name: String,
    val isTree: Boolean,
    val length: Long,
    val lastModified: Long,
    val uri: Uri,
) {
    override fun toString() =
        if (uri.isContentUri) uri.toString()
        else uri.path!!

    companion object {
        /**
         * 从URI和是否为目录创建 [DocumentInfo]
         */
        fun from(uri: Uri, isTree: Boolean): DocumentInfo {
            // isTree only changes how content URIs are opened; for other URIs it is stored as
            // given and the file is read the same way.
            if (uri.isContentUri) {
                // 内容URI
                val document = if (isTree) {
                    DocumentFile.fromTreeUri(AppContext.context, uri)!!
                } else if (uri.host == "downloads") {
                    // The last path segment must be a numeric download id; a non-numeric segment
                    // makes toLong throw NumberFormatException.
                    val query = DownloadManager.Query().setFilterById(uri.lastPathSegment!!.toLong())
                    val downloadManager =
                        ContextCompat.getSystemService(AppContext.context, DownloadManager::class.java)!!
                    // use closes the cursor once the DocumentFile is built; with no matching row
                    // the original URI is read directly.
                    downloadManager.query(query).use { cursor ->
                        if (cursor.moveToFirst()) {
                            // 通过DownloadManager获取实际的内容URI
                            val localUri =
                                cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            DocumentFile.fromSingleUri(AppContext.context, Uri.parse(localUri))!!
                        } else
                            DocumentFile.fromSingleUri(AppContext.context, uri)!!
                    }
                } else
                    DocumentFile.fromSingleUri(AppContext.context, uri)!!
                // A missing display name becomes an empty string, and the stored uri is the
                // resolved one, which for downloads can differ from the input.
                return DocumentInfo(
                    document.name ?: "",
                    isTree,
                    document.length(),
                    document.lastModified(),
                    document.uri
                )
            }
            // File reports 0 for both length and lastModified when nothing exists at the path.
            val file = File(uri.path!!)
            return DocumentInfo(file.name, isTree, file.length(), file.lastModified(), uri)
        }
    }
}
