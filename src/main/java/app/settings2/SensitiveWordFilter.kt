package app.settings2

import core.AppContext

/**
 * The words a search may not hold. The list ships as assets/sensitive_words.txt, one word a line, and is read once.
 */
object SensitiveWordFilter {
    private val words by lazy {
        runCatching { AppContext.get().assets.open("sensitive_words.txt").bufferedReader().use { it.readLines() } }
            .getOrDefault(emptyList()).map { it.trim() }.filter { it.isNotEmpty() }
    }

    /** True when [text] contains one of the words. */
    fun check(text: String?): Boolean = !text.isNullOrEmpty() && words.any { text.contains(it, ignoreCase = true) }

    /** [check], in the form the suggestion box calls it by. */
    fun isValid(text: String?) = check(text)
}
