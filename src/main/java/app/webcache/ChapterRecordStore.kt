/*
 * Stores one ReaderSettings per book in the readerSetting cache under a key built from the book
 * id, and returns fresh defaults whenever nothing usable is stored.
 */
package app.webcache

import app.book2.ReaderSettings
import app.cache3.CacheStores
import app.webapi.ChapterRecordApi

class ChapterRecordStore private constructor() : ChapterRecordApi {

    companion object {
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChapterRecordStore() }
    }

    override fun loadRecord(bookId: String): ReaderSettings {
        val key = bookId.recordKey()
        return if (CacheStores.readerSetting.contains2(key)) {
            val chapter = CacheStores.readerSetting.getObject(key, ReaderSettings::class.java)
            // A key that is present but holds no readable object also falls back to defaults.
            chapter ?: ReaderSettings()
        } else {
            ReaderSettings()
        }
    }

    override fun saveRecord(record: ReaderSettings) {
        CacheStores.readerSetting.putObject(record.bookId.recordKey(), record)
    }

    /**
     * Example: "abc" becomes "abc_web_book_record", and saveRecord and loadRecord must both use
     * it.
     */
    private fun String.recordKey() = this + "_" + "web_book_record"

}
