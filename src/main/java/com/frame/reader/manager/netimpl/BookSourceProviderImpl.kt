/*
 * Works out which BookSource a book reads from, and keeps that choice in a one-entry in-memory
 * pair and in CacheStores.bookDetail under a per-book key. findBookSource first tries the stored
 * choice through loadBookSource. Otherwise it fetches the server's source list with
 * queryBookSourceList, probes candidates with checkSourceSurvive, and persists its pick through
 * saveBookSource. refreshBookSource and findBookSourceById also read the server list and then
 * overwrite the stored choice. One lazily built instance holds this shared state.
 */
package com.frame.reader.manager.netimpl

import b4.BookSourceProvider
import com.frame.reader.manager.BookManager
import com.mileno.book.http.SimpleParser
import kotlinx.coroutines.withTimeoutOrNull
import app.book2.BookSource
import novel.source.BookSourceList
import rxhttp.cache.RxHttpManager
import await.AwaitImpl
import app.http.cache.tryAwait
import app.cache3.CacheStores
import app.cache3.CacheUrl
import app.request.PostRequest
import app.info.PrefsHelper

class BookSourceProviderImpl private constructor() : BookSourceProvider {

    /**
     * Holds only the most recently used book, so a lookup for another book falls through to the
     * disk cache.
     */
    private var cachedSource: Pair<String, BookSource>? = null

    override suspend fun findBookSource(bookId: String): BookSource? {
        loadBookSource(bookId)?.let { return it }
        val result = queryBookSourceList(bookId)
        val defaultSourceId = result?.lastSourceId
        var bookSource: BookSource? = null
        // Candidates go in this order: the server's lastSourceId, then each source in list order,
        // then the first entry unchecked. For example, with list [A, B, C] and lastSourceId B, if
        // B and A fail and C passes, C is chosen; if all fail, A is returned. Each probe can take
        // up to 10 seconds.
        if (!defaultSourceId.isNullOrEmpty()) {
            val defaultSource = result?.sourceList?.find { it.sourceId == defaultSourceId }
            if (defaultSource != null && checkSourceSurvive(bookId, defaultSource)) {
                bookSource = defaultSource
            }
        }
        if (bookSource == null) {
            val sources = result?.sourceList
            if (sources != null) {
                for (source in sources) {
                    if (checkSourceSurvive(bookId, source)) {
                        bookSource = source
                        break
                    }
                }
            }
        }
        if (bookSource == null) {
            val sources = result?.sourceList
            if (sources != null) {
                bookSource = sources.getOrNull(0)
            }
        }
        // Saving null does nothing, so an empty or missing list leaves the cache as it was and the
        // next call queries again.
        saveBookSource(bookId, bookSource)
        return bookSource
    }

    override fun loadBookSource(bookId: String): BookSource? {
        val cached = this.cachedSource
        if (cached != null && cached.first == bookId && cached.second != null) {
            return cached.second
        }
        val key = cacheKey(bookId)
        // Returns null when the key is absent or getObject yields null; only a hit refreshes the
        // in-memory pair.
        if (!CacheStores.bookDetail.contains2(key)) return null
        val bookSource = CacheStores.bookDetail.getObject(key, BookSource::class.java)
            ?: return null
        this.cachedSource = Pair(bookId, bookSource)
        return bookSource
    }

    override suspend fun queryBookSourceList(bookId: String?): BookSourceList? {
        // The base URL is filled in on the first request that finds it empty.
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = CacheUrl.baseUrl + "v1/book_read/book_source_list"

        val postRequest = PostRequest(url, 3)
        // A null bookId is sent as an empty query value.
        postRequest.addQuery("book_main_id", bookId ?: "", false)

        val client = RxHttpManager.getClient()
        return tryAwait(
            AwaitImpl(
                postRequest,
                object : SimpleParser<BookSourceList>() {},
                client
            )
        ) {}
    }

    override suspend fun refreshBookSource(bookId: String) {
        // findBookSource may already have hit the network, so a refresh can issue two list
        // requests.
        val loadedSource = findBookSource(bookId) ?: return
        val result = queryBookSourceList(bookId)
        val sources = result?.sourceList ?: return
        // Replaces the stored copy with the server's current copy of the same sourceId; if that id
        // is gone from the list, the stored source stays.
        val matchingSource = sources.find { it.sourceId == loadedSource.sourceId }
        if (matchingSource != null) {
            saveBookSource(bookId, matchingSource)
        }
    }

    /** The call forms of the chapter list: findBookSource and saveBookSource. */
    suspend fun getBookSource(bookId: String): BookSource? = findBookSource(bookId)

    fun updateSource(bookId: String, bookSource: BookSource?) = saveBookSource(bookId, bookSource)

    /** The call forms of the change-source page: the book's source list and the source it reads from now. */
    suspend fun loadSources(bookId: String?): BookSourceList? = queryBookSourceList(bookId)

    fun getCurrentSource(bookId: String): BookSource? = loadBookSource(bookId)

    override fun saveBookSource(bookId: String, bookSource: BookSource?) {
        if (bookSource == null) return
        this.cachedSource = Pair(bookId, bookSource)
        CacheStores.bookDetail.putObject(cacheKey(bookId), bookSource)
    }

    override suspend fun findBookSourceById(bookId: String, sourceId: String): BookSource? {
        val cached = cachedSource
        // Only the in-memory pair is consulted here, not the disk cache, before going to the
        // server.
        if (cached != null && cached.first == bookId && cached.second?.sourceId == sourceId) {
            return cached.second
        }
        val result = queryBookSourceList(bookId)
        val sources = result?.sourceList ?: return null
        val source = sources.find { it.sourceId == sourceId }
        if (source != null) {
            saveBookSource(bookId, source)
        }
        return source
    }

    // A source survives if, within 10 seconds, its chapter list loads and its first chapter checks out.
    private suspend fun checkSourceSurvive(bookId: String, bookSource: BookSource): Boolean {
        // A timeout gives null, which becomes false, and an empty or null chapter list also counts
        // as dead.
        return withTimeoutOrNull(10000L) {
            val chapterList = BookManager.bookRepository.getChapterList(bookId, bookSource)
            val firstChapter = chapterList?.firstOrNull()
            if (firstChapter != null) {
                BookManager.bookRepository.checkChapter(firstChapter.toChapterEntity(), bookSource)
            } else {
                false
            }
        } ?: false
    }

    private fun cacheKey(bookId: String): String {
        // For bookId "42", the key is "42_book_source".
        return "${bookId}_book_source"
    }

    companion object {
        /**
         * Synchronized lazy initialization builds exactly one provider even when first reached
         * from several threads.
         */
        val instance: BookSourceProviderImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BookSourceProviderImpl()
        }
    }
}
