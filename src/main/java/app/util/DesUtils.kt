package app.util

/** A book's texts in the form the detail page keys them by: trimmed, each run of white space one space. */
object DesUtils {
    fun format(text: String?): String = text.orEmpty().trim().replace(Regex("\\s+"), " ")
}
