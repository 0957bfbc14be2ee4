/*
 * Resolves a Uri to a file system path; when a path is found, it opens that file and passes its
 * DocumentInfo and an input stream to onFile. The class is itself a (Boolean, Boolean) -> Unit
 * function: only the first flag is read, and false makes the call do nothing. Document Uris are
 * handled by provider. External storage uses its document id, while downloads and media go through
 * PathResolver.resolveDataPath with a content Uri. Other content Uris go to resolveDataPath
 * directly, and file Uris give their path. Any other Uri gives no path and no callback.
 */
package localbook.fileassociation

import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import app.document.DocumentInfo
import app.document.PathResolver
import com.mileno.book.common.localbook.fileassociation.ActivityFileAssociation
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class ResolveFileUri(
        private val association: ActivityFileAssociation,
        private val uri: Uri,
        private val onFile: (fileDoc: DocumentInfo, inputStream: InputStream) -> Unit
) : (Boolean, Boolean) -> Unit {

    override fun invoke(isUrl: Boolean, isInputStream: Boolean) {
        if (!isUrl) {
            return
        }
        // sourceUri is set before any resolving, even when no path is found later.
        PathResolver.sourceUri = uri
        val path = if (DocumentsContract.isDocumentUri(association, uri)) { //Check if SAF else not SAF
            if (uri.authority == "com.android.externalstorage.documents") { // ExternalStorageProvider
                val docId = DocumentsContract.getDocumentId(uri)
                // The id splits at the colon into a volume and a relative path, so
                // "primary:Books/a.epub" becomes the external storage root plus "/Books/a.epub";
                // only the primary volume is mapped.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {
                    null
                }
            } else if (uri.authority == "com.android.providers.downloads.documents") { // DownloadsProvider
                val id = DocumentsContract.getDocumentId(uri)
                // The downloads document id must parse as a Long; other ids give null.
                val numericId = id.toLongOrNull()
                if (numericId == null) {
                    null
                } else {
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), numericId)
                    with(PathResolver) { association.resolveDataPath(contentUri, null, null) }
                }
            } else if (uri.authority == "com.android.providers.media.documents") { // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                // The part before the colon picks the media table, and the part after it is the
                // row id matched by the _id selection; any type other than image, video or audio
                // passes a null Uri.
                val contentUri: Uri? = when (type) {
                    "image" -> {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    else -> null
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                with(PathResolver) { association.resolveDataPath(contentUri, selection, selectionArgs) }
            } else {
                null
            }
        } else { // MediaStore (and general)
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                if (uri.authority == "com.google.android.apps.photos.content") {
                    // For this authority, the last path segment is used as the path itself.
                    uri.lastPathSegment
                } else {
                    with(PathResolver) { association.resolveDataPath(uri, null, null) }
                }
            } else {
                if ("file".equals(uri.scheme, ignoreCase = true)) {
                    uri.path
                } else {
                    null
                }
            }
        }

        if (path != null) {
            val fileTmp = File(path)
            val fileDocTmp = DocumentInfo(fileTmp.name, fileTmp.isDirectory, fileTmp.length(), fileTmp.lastModified(), Uri.fromFile(fileTmp))
            // use closes the stream once onFile returns or throws.
            FileInputStream(fileTmp).use { inputStream -> onFile(fileDocTmp, inputStream) }
        }
    }
}
