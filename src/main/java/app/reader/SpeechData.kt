/*
 * Describes one piece of speech: its book and chapter position plus the ordered text lines to
 * read, with the joined text cached. The text, the positions and chapterId, combined with one pair
 * of tag or seed fields, give each digest-named file under VoiceEngine's directories. Those fields
 * must be set before a file is requested. Equality and hashing use only the constructor values.
 */
package app.reader

import java.io.File
import util.digest

class SpeechData(
    val bookId: String = "",
    val bookCover: String = "",
    val bookName: String = "",
    val chapterId: String = "",
    val chapterName: String = "",
    val pagePosition: Int = -1,
    val chapterPosition: Int = -1,
    var startLinePosition: Int = -1,
    var isLast: Boolean = false
) {
    /**
     * Each pair of nullable fields below feeds one file-name key; a null one is joined as the text
     * "null", so null and "null" give the same name.
     */
    var fileTag: String? = null
    var cacheSuffix: String? = null
    var hashTag: String? = null
    var hashSeed: String? = null

    var dirTag: String? = null
    var dirSeed: String? = null

    var engineTag: String? = null
    var engineSeed: String? = null

    var speechSuffix: String? = null
    var speechPrefix: String? = null

    var cacheFile: File? = null

    val lines: ArrayList<SpeechLine> = arrayListOf()

    /**
     * When non-empty, text is built from these instead of lines; assigning this does not reset
     * textCache.
     */
    var cachedLines: MutableList<SpeechLine>? = null
    var textCache: String = ""

    // Joined line contents; cachedLines take precedence over lines when present
    val text: String
        get() {
            // An empty cache counts as not yet computed, so a speech whose lines are all empty is
            // folded again on every read.
            if (textCache.isEmpty()) {
                if (!cachedLines.isNullOrEmpty()) {
                    textCache = cachedLines?.fold("") { acc, i -> "${acc}${i.content}" } ?: ""
                } else {
                    textCache = lines.fold("") { acc, i -> "${acc}${i.content}" }
                }
            }
            return textCache
        }

    /**
     * Digests text, startLinePosition, chapterPosition, pagePosition, chapterId, engineTag,
     * engineSeed and a trailing 0, then appends end unchanged; the default end of "" gives the
     * bare digest.
     */
    fun getOfflineFile(end: String = ""): File {
        return File(
            VoiceEngine.baiduOfflineDir,
            "${(text + startLinePosition + chapterPosition + pagePosition + chapterId + engineTag + engineSeed + 0).digest()}$end"
        )
    }

    /**
     * Only the first added line sets startLinePosition (adding 5 then 6 leaves it 5), unless the
     * constructor already set it; returns this so calls can be chained.
     */
    fun addLine(linePosition: Int, content: String): SpeechData {
        if (startLinePosition == -1) {
            startLinePosition = linePosition
        }
        lines.add(SpeechLine(linePosition, content))
        textCache = ""
        return this
    }

    /**
     * Copies the constructor values, fileTag, cacheSuffix, the hash and dir fields, and the lines;
     * engineTag, engineSeed, speechPrefix, speechSuffix, cachedLines and cacheFile start at their
     * defaults.
     */
    fun copy(): SpeechData {
        return SpeechData(bookId, bookCover, bookName, chapterId, chapterName, pagePosition = pagePosition, chapterPosition = chapterPosition, startLinePosition = startLinePosition, isLast = isLast).apply {
            fileTag = this@SpeechData.fileTag
            cacheSuffix = this@SpeechData.cacheSuffix
            hashTag = this@SpeechData.hashTag
            hashSeed = this@SpeechData.hashSeed
            dirTag = this@SpeechData.dirTag
            dirSeed = this@SpeechData.dirSeed
            // startLinePosition has already been passed in, so adding the lines again keeps it.
            this@SpeechData.lines.forEach { line ->
                addLine(line.linePosition, line.content)
            }
        }
    }

    /**
     * The flag only adds a ".cache" extension, so the flagged and unflagged files of one speech
     * differ by that extension alone.
     */
    fun getCacheFile(cache: Boolean): File {
        val hash = (text + startLinePosition + chapterPosition + pagePosition + chapterId + cacheSuffix + fileTag).digest()
        return if (cache) File(VoiceEngine.baiduDir, "$hash.cache")
        else File(VoiceEngine.baiduDir, hash)
    }

    /**
     * Uses the same scheme as getCacheFile but keys on speechPrefix and speechSuffix, so the two
     * can name different files for the same text.
     */
    fun getSpeechFile(cache: Boolean): File {
        val hash = (text + startLinePosition + chapterPosition + pagePosition + chapterId + speechPrefix + speechSuffix).digest()
        return if (cache) File(VoiceEngine.baiduDir, "$hash.cache")
        else File(VoiceEngine.baiduDir, hash)
    }

    /**
     * Computed again on every access; changing the lines, hashSeed or hashTag changes the key.
     */
    val hashKey: String get() {
        return (text + startLinePosition + chapterPosition + pagePosition + chapterId + hashSeed + hashTag).digest()
    }

    fun getXunfeiFile(): File {
        val key =
            (text + startLinePosition + chapterPosition + pagePosition + chapterId + dirTag + dirSeed).digest()
        return File(
            VoiceEngine.xunfeiDir, key
        )
    }

    /**
     * Ignores lines, text and the tag fields, so two speeches with the same positions but
     * different text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeechData) return false
        if (bookId != other.bookId) return false
        if (bookCover != other.bookCover) return false
        if (bookName != other.bookName) return false
        if (chapterId != other.chapterId) return false
        if (chapterName != other.chapterName) return false
        if (pagePosition != other.pagePosition) return false
        if (chapterPosition != other.chapterPosition) return false
        if (startLinePosition != other.startLinePosition) return false
        return isLast == other.isLast
    }

    /**
     * Uses the same fields as equals, with isLast counted as 1 or 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = bookId.hashCode()
        result = 31 * result + bookCover.hashCode()
        result = 31 * result + bookName.hashCode()
        result = 31 * result + chapterId.hashCode()
        result = 31 * result + chapterName.hashCode()
        result = 31 * result + pagePosition
        result = 31 * result + chapterPosition
        result = 31 * result + startLinePosition
        result = 31 * result + (if (isLast) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SpeechData(bookId=$bookId, bookCover=$bookCover, bookName=$bookName, chapterId=$chapterId, chapterName=$chapterName, pagePosition=$pagePosition, chapterPosition=$chapterPosition, startLinePosition=$startLinePosition, isLast=$isLast)"
    }

    class SpeechLine(
        val linePosition: Int = -1,
        val content: String = ""
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as SpeechLine
            if (linePosition != other.linePosition) return false
            if (content != other.content) return false
            return true
        }

        override fun hashCode(): Int {
            var result = linePosition
            result = 31 * result + content.hashCode()
            return result
        }

        override fun toString(): String {
            return "SpeechLine(linePosition=$linePosition, content=$content)"
        }
    }
}
