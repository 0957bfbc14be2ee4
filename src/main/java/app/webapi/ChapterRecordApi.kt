package app.webapi

import app.book2.ReaderSettings

/** The saved reading place of a web book. */
interface ChapterRecordApi {
    fun loadRecord(bookId: String): ReaderSettings

    fun saveRecord(record: ReaderSettings)
}
