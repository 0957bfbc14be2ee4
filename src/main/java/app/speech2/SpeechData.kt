/*
 * Holds one chunk of book text to be spoken, built up line by line, along with voice and audio
 * settings. Its joined text is cached and then combined with positions and settings into file
 * names for several cache directories of the VoiceEngine. Lines should be added before any key or
 * file name is read, because each of those reads the content.
 */
package app.speech2

import androidx.recyclerview.widget.RecyclerView
import app.reader.VoiceEngine as SpeechManager
import java.io.File
import viewbinding.ext.changeCase

/**
 * Positions default to RecyclerView.NO_POSITION. startLinePosition stays mutable so that addLine
 * can fill it in.
 */
data class SpeechData(
    val bookId: String = "",
    val bookCover: String = "",
    val bookName: String = "",
    val chapterId: String = "",
    val chapterName: String = "",
    val pagePosition: Int = RecyclerView.NO_POSITION,
    val chapterPosition: Int = RecyclerView.NO_POSITION,
    var startLinePosition: Int = RecyclerView.NO_POSITION,
    var isLast: Boolean = false
) {
    /**
     * These settings are null until set. A null one is appended into a key as the text "null".
     */
    var voiceName: String? = null
    var speechRate: String? = null
    var pitchValue: String? = null
    var volumeValue: String? = null
    var audioFormat: String? = null
    var audioQuality: String? = null
    var sourceTag: String? = null
    var sourceVersion: String? = null
    var cacheSuffix: String? = null
    var cacheKeyPart: String? = null
    var file: File? = null

    // 显式指定的文本行，非空时优先于lines用来拼接内容
    var explicitLines: List<SpeechLine>? = null

    /**
     * Lines in the order they were added. They are used for content only while explicitLines is
     * null or empty.
     */
    private val lines = ArrayList<SpeechLine>()
    /**
     * An empty string means the content is not computed yet. So text that joins to empty is
     * rebuilt on every read.
     */
    private var cachedContent = ""

    /**
     * Returns this, so calls can be chained. E.g. addLine(5,"a").addLine(6,"b") leaves
     * startLinePosition 5 and content "ab".
     */
    fun addLine(linePosition: Int, content: String): SpeechData {
        if (startLinePosition == RecyclerView.NO_POSITION) {
            // 默认startPosition是第一个添加的值
            startLinePosition = linePosition
        }
        lines.add(SpeechLine(linePosition, content))
        // Clears the content cache so that the next read includes the new line.
        cachedContent = ""
        return this
    }

    /**
     * The copy gets an empty chapterName. It copies only the six voice and audio settings;
     * sourceTag, sourceVersion, cacheSuffix, cacheKeyPart, file and explicitLines stay at their
     * defaults.
     */
    fun duplicate(): SpeechData {
        val copyData = SpeechData(
            bookId, bookCover, bookName, chapterId,
            "", pagePosition, chapterPosition, startLinePosition, isLast
        )
        copyData.voiceName = voiceName
        copyData.speechRate = speechRate
        copyData.pitchValue = pitchValue
        copyData.volumeValue = volumeValue
        copyData.audioFormat = audioFormat
        copyData.audioQuality = audioQuality
        // Re-adding the lines rebuilds the copy's own content cache. startLinePosition is already
        // set, so addLine leaves it unchanged.
        for (line in lines) {
            copyData.addLine(line.linePosition, line.content)
        }
        return copyData
    }

    /**
     * The name mixes the content, positions and chapterId with speechRate and voiceName, then
     * passes through changeCase. Passing true adds the ".cache" suffix in baiduDir.
     */
    fun getCacheFile(cache: Boolean): File {
        val path = buildString {
            append(content)
            append(startLinePosition)
            append(chapterPosition)
            append(pagePosition)
            append(chapterId)
            append(speechRate)
            append(voiceName)
        }.changeCase()
        return if (cache) {
            File(SpeechManager.baiduDir, path + ".cache")
        } else {
            File(SpeechManager.baiduDir, path)
        }
    }

    /**
     * Same scheme as getCacheFile, but keyed by cacheKeyPart and cacheSuffix in place of rate and
     * voice.
     */
    fun getSegmentCacheFile(cache: Boolean): File {
        val path = buildString {
            append(content)
            append(startLinePosition)
            append(chapterPosition)
            append(pagePosition)
            append(chapterId)
            append(cacheKeyPart)
            append(cacheSuffix)
        }.changeCase()
        return if (cache) {
            File(SpeechManager.baiduDir, path + ".cache")
        } else {
            File(SpeechManager.baiduDir, path)
        }
    }

    /**
     * Joins explicitLines when that list is non-empty, otherwise lines. The result is cached until
     * addLine clears it.
     */
    val content: String
        get() {
            if (cachedContent.isEmpty()) {
                var result = ""
                if (explicitLines?.isNotEmpty() == true) {
                    explicitLines!!.forEach {
                        result += it.content
                    }
                } else {
                    lines.forEach {
                        result += it.content
                    }
                }
                cachedContent = result
            }
            return cachedContent
        }

    /**
     * Key built from the content, positions and chapterId plus volume and pitch, then passed
     * through changeCase.
     */
    fun getKey(): String {
        return buildString {
            append(content)
            append(startLinePosition)
            append(chapterPosition)
            append(pagePosition)
            append(chapterId)
            append(volumeValue)
            append(pitchValue)
        }.changeCase()
    }

    /**
     * The file lives in xunfeiDir and is keyed by audioFormat and audioQuality, not by voice or
     * rate.
     */
    fun getDataFile(): File {
        val path = buildString {
            append(content)
            append(startLinePosition)
            append(chapterPosition)
            append(pagePosition)
            append(chapterId)
            append(audioFormat)
            append(audioQuality)
        }.changeCase()
        return File(SpeechManager.xunfeiDir, path)
    }

    /**
     * category is used both as a prefix and as a file suffix. A null category shows up as "null"
     * in both spots, since StringBuilder.append and string concatenation render null that way.
     */
    fun getEndFile(category: String? = ""): File {
        val path = buildString {
            append(category)
            append("end")
            append(content)
            append(startLinePosition)
            append(chapterPosition)
            append(pagePosition)
            append(chapterId)
            append(sourceTag)
            append(sourceVersion)
            append(0)
        }.changeCase()
        return File(SpeechManager.baiduOfflineDir, path + category)
    }

    /**
     * Value type for one line. The hand-written equals and hashCode compare linePosition and
     * content, as the generated ones would.
     */
    data class SpeechLine(val linePosition: Int = RecyclerView.NO_POSITION, val content: String = "") {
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
    }
}
