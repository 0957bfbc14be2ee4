/*
 * Loads a local text book. onReset guesses the charset from the file's first bytes, then scans the
 * file on an IO coroutine. The scan reads the file in 1 MiB blocks and records each TxtChapter as
 * a byte range. Ranges come from the first heading regex that matches the file's first 256 KiB,
 * or, when none matches, from segments of about 10 KiB that end at a line break. openChapterReader
 * reads a range back and decodes it with the same charset, so it relies on bookFile and
 * charsetIndex set by onReset.
 */
package app.reader

import androidx.appcompat.app.AppCompatActivity
import app.book.PageLoader2 as PageLoader
import com.blankj.utilcode.util.CloseUtils
import com.frame.reader.manager.BookManager as ReaderManager
import com.frame.reader.page.PageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.decimal.DecimalValue
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.regex.Pattern

class LocalPageLoader(view: PageView, activity: AppCompatActivity) : PageLoader(view, activity) {
    /**
     * 0 decodes as UTF8 through the charset getter, and any other value is looked up through
     * CharsetNames. onReset only ever sets 1 or 4.
     */
    var charsetIndex = 0
    /**
     * Holds the scan coroutine started by onReset, so release can cancel it.
     */
    var refreshJob: Job? = null
    /**
     * Block size for the chapter scan. Regex detection uses only its first quarter, 256 KiB.
     */
    val bufferSize = 1024 * 1024
    val chunkSize = 10 * 1024 // 每个chapter 10K
    /**
     * Tried in order with MULTILINE, so each one must match a whole line. The first pattern that
     * finds a match in the first 256 KiB is used for the whole file, so a change in order can
     * change how a book is split.
     */
    val chapterRegexes = mutableListOf(
        "^(.{0,8})(第)([0-9零一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟]{1,10})([章节回集卷])(.{0,30})$",
        "^(\\s{0,4})([\\(【《]?(卷)?)([0-9零一二两三四五六七八九十百千万壹贰叁肆伍陆柒捌玖拾佰仟]{1,10})([\\.:： \\f\t])(.{0,30})$",
        "^(\\s{0,4})([\\(（【《])(.{0,30})([\\)）】》])(\\s{0,2})$",
        "^(\\s{0,4})(正文)(.{0,20})$",
        "^(.{0,4})(Chapter|chapter)(\\s{0,4})([0-9]{1,4})(.{0,30})$"
    )
    var bookFile: File? = null
    var chapterPattern: Pattern? = null

    /**
     * The charset is built again on every access, so a later change to charsetIndex also changes
     * how openChapterReader decodes. Charset.forName throws for a name it does not know.
     */
    val charset: Charset
        get() {
            val name = if (charsetIndex != 0) {
                CharsetNames.charsetName(charsetIndex)
            } else {
                "UTF8"
            }
            return Charset.forName(name)
        }

    override fun release() {
        super.release()
        refreshJob?.cancel()
    }

    override fun refresh() {
        saveProgress(-1, -1)
        if (chapters.isNotEmpty()) {
            runCatching {
                val chapterCount = chapters.size
                // The percent is chapterIndex out of the chapter count, rounded down. For example,
                // index 3 of 8 chapters gives 300 / 8. Any failure here is swallowed by
                // runCatching and leaves the stored percent as it was.
                val percent = when {
                    chapterIndex >= chapterCount -> "100"
                    else -> DecimalValue(chapterIndex.toString(), null)
                        .multiply(100.0)
                        .divide(chapterCount, RoundingMode.DOWN)
                        .scale(2)
                        .value
                }
                ReaderManager.getCurrentBook().localBook?.updatePercent("$percent%")
            }
        }
    }

    /**
     * Loading begins in onReset, so there is nothing to do here.
     */
    override fun onInitData() {}

    /**
     * Reads exactly the bytes from start up to end of the chapter. A FileNotFoundException or
     * IOException gives an empty reader instead. bookFile must already be set by onReset, because
     * the NullPointerException from the !! is not caught here.
     */
    override fun openChapterReader(chapter: TxtChapter?): BufferedReader {
        val content = try {
            chapter
                ?.let { chapterInfo ->
                    val raf = RandomAccessFile(bookFile!!, "r")
                    try {
                        raf.seek(chapterInfo.start)
                        val size = (chapterInfo.end - chapterInfo.start).toInt()
                        ByteArray(size).also { buffer ->
                            raf.read(buffer, 0, buffer.size)
                        }
                    } finally {
                        CloseUtils.closeIOQuietly(raf)
                    }
                }
        } catch (exception: FileNotFoundException) {
            exception.printStackTrace()
            ByteArray(0)
        } catch (exception: IOException) {
            exception.printStackTrace()
            ByteArray(0)
        }
        return BufferedReader(InputStreamReader(ByteArrayInputStream(content), charset))
    }

    /**
     * Every chapter is a range of the local file, so none needs downloading.
     */
    override fun isChapterAvailable(chapter: TxtChapter?) = true

    override fun onReset() {
        // With no local book the path is empty.
        val bookFilePath = ReaderManager.getCurrentBook().localBook?.path.orEmpty()
        bookFile = File(bookFilePath)
        val data = ByteArray(3)
        // 1 when the file has a UTF-8 BOM or its first multi-byte sequence is a valid 3-byte one, else 4
        charsetIndex = 4
        var bufferedInputStream: BufferedInputStream? = null
        try {
            bufferedInputStream = BufferedInputStream(FileInputStream(bookFile))
            bufferedInputStream.let {
                // The mark lets reset rewind past the three header bytes when they are not a BOM,
                // so the scan below starts at byte 0.
                it.mark(3)
                val headerRead = it.read(data, 0, 3)
                // An empty file skips detection and keeps index 4.
                if (headerRead == -1) {
                    return@let
                }
                val hasBom = data[0] == 0xEF.toByte() && data[1] == 0xBB.toByte() && data[2] == 0xBF.toByte()
                if (hasBom) {
                    charsetIndex = 1
                } else {
                    it.reset()
                }
                it.mark(0)
                // Without a BOM the scan starts at the first byte of the file. ASCII bytes are
                // skipped, and a valid 2-byte sequence does not decide. A valid 3-byte sequence
                // selects 1; a stray continuation byte, a 4-byte lead or a broken sequence keeps
                // 4. An all-ASCII file keeps 4.
                if (!hasBom) {
                    var byte: Int
                    while (it.read().also { value -> byte = value } != -1) {
                        when {
                            byte >= 0xF0 -> return@let
                            byte in 0x80..0xBF -> return@let
                            byte in 0xC0..0xDF -> {
                                // At end of file read returns -1, which is outside 0x80..0xBF, so
                                // a cut-off sequence also keeps 4.
                                val continuation = it.read()
                                if (continuation !in 0x80..0xBF) return@let
                            }
                            byte in 0xE0..0xEF -> {
                                val firstContinuation = it.read()
                                if (firstContinuation in 0x80..0xBF) {
                                    val secondContinuation = it.read()
                                    if (secondContinuation in 0x80..0xBF) {
                                        charsetIndex = 1
                                        return@let
                                    }
                                }
                                return@let
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // A failure here, such as a missing file, keeps the index set so far, and the scan
            // below still starts.
            exception.printStackTrace()
        } finally {
            CloseUtils.closeIOQuietly(bufferedInputStream)
        }
        // A successful scan sets opened, then launches on the scope's own context to notify the
        // listener and open the current page. Any exception from scanChapters goes to showError,
        // and setChapters is skipped.
        refreshJob = ReaderManager.scope.launch(Dispatchers.IO) {
            runCatching {
                scanChapters()
                opened = true
                ReaderManager.scope.launch {
                    listener?.onPagesLoaded(chapters)
                    openCurrentPage()
                }
            }.onFailure {
                showError()
            }
        }
    }

    /** How many bytes from [from] (before [to]) decode to the next [chars] chars in the current charset. */
    private fun byteLength(bytes: ByteArray, from: Int, to: Int, chars: Int): Long {
        // The output buffer holds exactly chars characters, so decoding stops once it is full. The
        // input position minus from is then the number of bytes those characters used. For
        // example, in UTF-8, 2 characters of 3 bytes each give 6. REPLACE keeps malformed bytes
        // from stopping the count.
        val input = ByteBuffer.wrap(bytes, from, to - from)
        charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE)
            .decode(input, CharBuffer.allocate(chars), false)
        return (input.position() - from).toLong()
    }

    private fun scanChapters() {
        val chapterList = mutableListOf<TxtChapter>()
        val raf = RandomAccessFile(bookFile!!, "r")
        try {
        // For an empty file read returns -1, so building the String throws and onReset reports the
        // error.
        val firstHandledLength = bufferSize / 4
        val buffer = ByteArray(firstHandledLength)
        val firstBytesRead = raf.read(buffer, 0, firstHandledLength)
        var previousChapterEndPosition = 0
        // If no regex matches, chapterPattern is not assigned and keeps whatever it held before.
        chapterRegexes.firstNotNullOfOrNull { regexString ->
            val pattern = Pattern.compile(regexString, Pattern.MULTILINE)
            if (pattern.matcher(String(buffer, 0, firstBytesRead, charset)).find()) {
                pattern
            } else {
                null
            }
        }?.let {
            chapterPattern = it
        }
        var fileLength: Long = 0L
        raf.seek(fileLength)
        // This choice is made once, from the first block, and fixes the splitting mode for the
        // whole file.
        val readEnough = chapterPattern != null
        val buf = ByteArray(bufferSize)
        var chapterCount = 0
        // fileLength is the file offset where the current block starts. chapterCount counts blocks
        // read; it feeds segment titles and the gc cadence.
        while (true) {
            val bytesRead = raf.read(buf, 0, buf.size)
            if (bytesRead <= 0) break
            chapterCount++
            if (readEnough) {
                // Each block is decoded on its own. Match positions are char indexes, so they are
                // turned into counts of the block's own bytes before they touch file offsets.
                val paragraph = String(buf, 0, bytesRead, charset)
                chapterPattern!!.matcher(paragraph).apply {
                    while (find()) {
                        val matchStart = start()
                        // Text before the block's first heading belongs to the previous chapter,
                        // or to a prologue in the first block.
                        // In the first block, a heading at offset 0 has opened the first chapter already.
                        if (previousChapterEndPosition == 0 && matchStart != 0 && (fileLength != 0L || chapterList.isEmpty())) {
                            val prevHeader = paragraph.substring(previousChapterEndPosition, matchStart)
                            previousChapterEndPosition += prevHeader.length
                            // In the first block, the text before the first heading becomes a
                            // prologue. It is kept only if it is longer than 30 bytes. The
                            // heading's chapter still starts at prologue.end, so a dropped
                            // prologue's bytes belong to no chapter. For example, 12 ASCII
                            // characters before the heading give a prologue ending at 12, which is
                            // dropped, and the chapter starts at 12.
                            if (fileLength == 0L) {
                                val prologue = TxtChapter().apply {
                                    title = "序章"
                                    start = 0
                                    end = byteLength(buf, 0, bytesRead, prevHeader.length)
                                    if (end - start > 30L) {
                                        chapterList += this
                                    }
                                }
                                chapterList += TxtChapter().apply {
                                    title = group()
                                    start = prologue.end
                                }
                            } else {
                                // The last chapter was closed at the previous block's end, so the
                                // bytes before this block's first heading are added to it. It is
                                // dropped if it is still under 30 bytes.
                                val lastChapter = chapterList.last()
                                lastChapter.end += byteLength(buf, 0, bytesRead, prevHeader.length)
                                if (lastChapter.end - lastChapter.start < 30L) {
                                    chapterList.remove(lastChapter)
                                }
                                chapterList += TxtChapter().apply {
                                    title = group()
                                    start = lastChapter.end
                                }
                            }
                        } else {
                            // A heading at file offset 0 opens the first chapter without an end,
                            // and continue skips the length checks.
                            if (chapterList.isEmpty()) {
                                chapterList += TxtChapter().apply {
                                    title = group()
                                    start = 0
                                }
                                continue
                            }
                            // previousChapterEndPosition is the character index of the last
                            // heading handled in this block, so prefix is the text of the chapter
                            // that this heading closes.
                            val prefix = paragraph.substring(previousChapterEndPosition, start())
                            previousChapterEndPosition += prefix.length
                            val lastChapter = chapterList.last()
                            // A heading at the start of a later block keeps the end set at the
                            // block boundary.
                            if (start() != 0) {
                                // lastChapter.start - fileLength is that chapter's byte offset
                                // inside this block. For example, with a start at block byte 100
                                // and 40 three-byte characters, the end becomes start + 120.
                                lastChapter.end = lastChapter.start + byteLength(buf, (lastChapter.start - fileLength).toInt(), bytesRead, prefix.length)
                            }
                            // A chapter under 30 bytes is removed, but the next one still starts
                            // at its end, so the removed bytes are left out of every chapter.
                            if (lastChapter.end - lastChapter.start < 30L) {
                                chapterList.remove(lastChapter)
                            }
                            chapterList += TxtChapter().apply {
                                title = group()
                                start = lastChapter.end
                                end = start
                            }
                        }
                    }
                }
                // Match positions are per block, so the character cursor starts again at 0 for the
                // next block.
                previousChapterEndPosition = 0
            } else {
                // No chapter headings: split the buffer into segments of about chunkSize bytes ending at a line break
                var segmentIndex = 0
                var segmentStart = 0
                var remaining = bytesRead
                while (remaining > 0) {
                    segmentIndex++
                    if (remaining > chunkSize) {
                        var segmentEnd = segmentStart + chunkSize
                        if (segmentEnd <= bytesRead) {
                            // The segment extends to the next newline byte (10) or to the block
                            // end, and that newline begins the next segment. For example, with the
                            // newline at 10300 the first segment covers bytes 0 to 10300.
                            while (segmentEnd != bytesRead && buf[segmentEnd] != 10.toByte()) {
                                segmentEnd++
                            }
                        } else {
                            segmentEnd = bytesRead
                        }
                        chapterList += TxtChapter().apply {
                            title = "第" + chapterCount + "章(" + segmentIndex + ")"
                            start = segmentStart + fileLength
                            end = segmentEnd + fileLength
                        }
                        remaining -= segmentEnd - segmentStart
                        segmentStart = segmentEnd
                        continue
                    }
                    // The remaining piece, at most chunkSize bytes, runs to the block end.
                    chapterList += TxtChapter().apply {
                        title = "第" + chapterCount + "章(" + segmentIndex + ")"
                        start = segmentStart + fileLength
                        end = bytesRead + fileLength
                    }
                    remaining = 0
                }
            }
            fileLength += bytesRead
            if (readEnough) {
                // The open chapter is closed at the block boundary. A heading at offset 0 of the
                // next block keeps this end.
                chapterList.last().end = fileLength
            }
            // Every 15 blocks, collection and finalization are requested.
            if (chapterCount % 15 == 0) {
                System.gc()
                System.runFinalization()
            }
        }
        // The chapter list is published only after the whole file has been scanned.
        setChapters(chapterList)
        } finally {
            CloseUtils.closeIOQuietly(raf)
        }
        System.gc()
        System.runFinalization()
    }
}
