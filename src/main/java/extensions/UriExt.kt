package extensions

import android.content.ContentResolver
import android.net.Uri

/** A provider's document (content://), as against a file path. */
val Uri.isContentUri: Boolean get() = scheme == ContentResolver.SCHEME_CONTENT
