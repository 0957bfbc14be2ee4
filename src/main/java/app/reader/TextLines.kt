/*
 * Holds text split into lines and returns each line passed through translateText, or null for a
 * missing list or an out-of-range index.
 */
package app.reader

import i18n.translateText

class TextLines(
    var lines: MutableList<String>? = null,
    var text: String? = null,
    var wrapped: Boolean = false,
    var width: Int = 0,
    var lineCount: Int = 0
) {
    fun getLine(index: Int): String? {
        val line = lines?.getOrNull(index)
        return if (line != null) {
            translateText(line)
        } else {
            null
        }
    }
}
