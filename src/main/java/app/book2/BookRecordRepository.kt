/*
 * Persists per-book reading progress in the readerSetting cache, keyed by link, through one lazily
 * built shared instance.
 */
package app.book2

import app.cache3.CacheStores
import novel.source.ReadProgress
import repository.BookSourceRepo

class BookRecordRepository private constructor() : BookSourceRepo {

    /**
     * Suffixes the link, so "abc" becomes "abc_book_record"; every read and write goes through
     * this key.
     */
    fun recordKey(link: String): String {
        return "${link}_book_record"
    }

    /**
     * Returns a fresh ReadProgress when the key is absent or the stored object reads back null.
     */
    override fun getRecord(link: String): ReadProgress {
        return if (CacheStores.readerSetting.containsKey(recordKey(link))) {
            CacheStores.readerSetting.getObject(
                recordKey(link), ReadProgress::class.java
            ) ?: ReadProgress()
        } else ReadProgress()
    }

    override fun saveRecord(progress: ReadProgress) {
        CacheStores.readerSetting.putObject(
            recordKey(progress.link),
            progress
        )
    }

    override fun hasRecord(link: String): Boolean {
        return CacheStores.readerSetting.containsKey(recordKey(link))
    }

    companion object {
        val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BookRecordRepository()
        }
    }
}
