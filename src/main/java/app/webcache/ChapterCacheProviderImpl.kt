/*
 * Keeps a per-book disk cache for web novels, with a chapter-list JSON file and one text file per
 * chapter under one external cache root, and records read chapters in a LitePal table. Chapter
 * lists come from NetBookExtractor or from disk, and chapter text is fetched, checked for length,
 * then written once. Every path is built from the lazily resolved root plus the book id, so
 * getChapterFile, chapterListFile and getBookCacheDir must agree for deleteBook and hasBookCache
 * to see the same files.
 */
package app.webcache

import app.reader.TxtChapter
import app.book2.BookChapterData
import core.AppContext
import app.crawl.NetBookExtractor
import util.digest as encode
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.FileIOUtils
import app.webapi.BookWebApi
import com.frame.reader.bean.WebBookChapterRecord
import com.frame.reader.manager.BookManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.litepal.LitePal
import java.io.File
import java.io.IOException

class ChapterCacheProviderImpl : BookWebApi {

    companion object {
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChapterCacheProviderImpl() }
    }

    val contentRepository = NetBookExtractor()
    /**
     * Resolved on first use, so the root is looked up only after AppContext.context is available.
     */
    private val cacheDir = lazy {
        AppContext.context.getExternalFilesDir("xb_web_book_cache")?.absolutePath.orEmpty()
    }

    private fun getCacheDir() = cacheDir.value

    override fun saveChapterRecord(bookId: String, cid: String) {
        WebBookChapterRecord().apply {
            this.bid = bookId
            this.cid = cid
        }.save()
    }

    override suspend fun queryChapterListFromNet(bookId: String, url: String): List<BookChapterData> {
        return contentRepository.queryChapterList(url).map {
            it.toBookChapterData(bookId)
        }.toMutableList()
    }

    override suspend fun loadChapterList(bookId: String): List<BookChapterData>? {
        // The list file sits in the book folder and is named after the book id and its encode()
        // key, and it is absent until saveChapterList has written it.
        val result = chapterListFile(bookId, bookId.encode()).let {
            if (it.exists() && it.isFile) {
                val json = it.readText()
                ArrayList<BookChapterData>().apply {
                    // Each array item is read back as a string and parsed on its own, and a
                    // failure partway returns the entries parsed before it rather than null.
                    try {
                        val array = JSONArray(json)
                        val count = array.length()
                        for (index in 0 until count) {
                            add(GsonUtils.fromJson(array.getString(index), BookChapterData::class.java))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Null means no list file exists, which differs from an empty list.
                null
            }
        }
        return result
    }

    override suspend fun saveChapterList(bookId: String, list: List<BookChapterData>?) {
        // An empty id or a null or empty list leaves any existing file untouched.
        if (bookId.isNotEmpty() && !list.isNullOrEmpty()) {
            chapterListFile(bookId, bookId.encode()).also { file ->
                if (file.exists()) {
                    FileUtils.delete(file)
                }
                if (FileUtils.createOrExistsFile(file)) {
                    val json = GsonUtils.toJson(list)
                    try {
                        // A failed or throwing write deletes the file, so a later load never sees
                        // a truncated list.
                        if (!FileIOUtils.writeFileFromString(file, json)) {
                            FileUtils.delete(file)
                        }
                    } catch (e: Exception) {
                        FileUtils.delete(file)
                    }
                }
            }
        }
    }

    override fun deleteBook(bookId: String) {
        // Deletion runs on the IO dispatcher and this returns at once, so hasBookCache may still
        // be true right after.
        BookManager.scope.launch(Dispatchers.IO) {
            FileUtils.delete(getBookCacheDir(bookId))
        }
    }

    override fun isChapterRecorded(bookId: String, cid: String): Boolean {
        try {
            val chapter = LitePal.where("bid = ? and cid = ?", bookId, cid)
                    .findFirst(WebBookChapterRecord::class.java)
            return chapter != null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun hasBookCache(bookId: String): Boolean {
        // listFiles returns null for a missing folder, which counts as zero files and gives false.
        return (getBookCacheDir(bookId).listFiles()?.size ?: 0) > 0
    }

    override fun hasChapter(bookId: String, cid: String): Boolean {
        return getChapterFile(bookId, cid).exists()
    }

    override fun deleteChapter(bookId: String, cid: String): Boolean {
        if (hasChapter(bookId, cid)) return getChapterFile(bookId, cid).delete()
        return false
    }

    override suspend fun deleteAllCache() {
        FileUtils.delete(getCacheDir())
    }

    override suspend fun cacheChapterContent(bookId: String, cid: String, link: String): Boolean {
        try {
            val html = contentRepository.metaParser.extractorHtml(link, null)
            val content = contentRepository.extractorBookContent(link, html)
            // Text of 20 characters or fewer counts as a failed extraction and nothing is saved.
            if (bookId.isNotEmpty() && cid.isNotEmpty() && content.length > 20) {
                saveChapterContent(bookId, content, cid)
            } else {
                return false
            }
        } catch (e: Exception) {
            // A write failure rethrown by saveChapterContent also ends here as false.
            e.printStackTrace()
            return false
        }
        return true
    }

    override suspend fun fetchChapterContent(chapter: TxtChapter?): Boolean {
        // A null chapter gives empty strings, so the result is false, either from the emptiness
        // check or from a caught exception.
        val bookId = chapter?.bookId.orEmpty()
        val cid = chapter?.cid.orEmpty()
        val link = chapter?.link.orEmpty()
        return cacheChapterContent(bookId, cid, link)
    }

    override fun getChapterFile(bookId: String, cid: String): File {
        // Example: bookId "42" and cid "7" give "42/427.wnb" under the root.
        return File(getCacheDir(), bookId + File.separator + bookId + cid + ".wnb")
    }

    private fun saveChapterContent(bookId: String, content: String?, cid: String?) {
        if (bookId.isNotEmpty() && !content.isNullOrEmpty() && !cid.isNullOrEmpty()) {
            val chapterFile = getChapterFile(bookId, cid)
            // An existing chapter file is kept as is, so content is never overwritten.
            if (!chapterFile.exists()) {
                if (FileUtils.createOrExistsFile(chapterFile)) {
                    try {
                        if (!FileIOUtils.writeFileFromString(chapterFile, content)) {
                            throw IOException("Chapter file not written")
                        }
                    } catch (e: Exception) {
                        FileUtils.delete(chapterFile)
                        // The file is removed before rethrowing so that hasChapter does not report
                        // a partial chapter.
                        throw e
                    }
                }
            }
        }
    }

    private fun chapterListFile(bookId: String, key: String): File {
        return File(getBookCacheDir(bookId), bookId + "-$key" + ".wnb")
    }

    private fun getBookCacheDir(bookId: String): File {
        return File(getCacheDir(), bookId)
    }
}
