package util

import app.common.DateFormatter

/** The lowercase hex MD5 of the text, as the speech cache names its files and keys. */
fun String.digest(): String = DateFormatter.digest(this)
