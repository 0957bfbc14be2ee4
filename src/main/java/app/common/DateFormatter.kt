package app.common

import java.security.MessageDigest

/** Digests for the app's keys and device codes. */
object DateFormatter {
    /** The lowercase hex MD5 of the text's UTF-8 bytes. */
    fun digest(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** A file name that stands for [url]: its digest, so each address gets its own file. */
    fun toFileName(url: String): String = digest(url)
}
