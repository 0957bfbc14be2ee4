package extensions

/** The whole number the text holds, or the default where the text is null or holds none. */
fun String?.toIntOrDefault(default: Int = 0): Int = this?.toIntOrNull() ?: default
