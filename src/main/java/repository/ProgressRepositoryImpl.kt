package repository

import app.book2.ReaderSettings
import app.cache3.CacheStores

/** The saved reading place of a book from the server, kept in the reader's settings store. */
class ProgressRepositoryImpl private constructor() {

    companion object {
        val instance: ProgressRepositoryImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProgressRepositoryImpl() }
    }

    /** Never null: a book with no saved place starts at its first chapter and page. */
    fun getSettings(bookId: String): ReaderSettings {
        return CacheStores.readerSetting.getObject(recordKey(bookId), ReaderSettings::class.java)
            ?: ReaderSettings(bookId)
    }

    fun save(settings: ReaderSettings) {
        CacheStores.readerSetting.putObject(recordKey(settings.bookId), settings)
    }

    private fun recordKey(bookId: String) = bookId + "_book_record"
}
