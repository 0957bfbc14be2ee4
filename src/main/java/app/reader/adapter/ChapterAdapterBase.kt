/*
 * Shared adapter state: current chapter id and night-mode flag that subclasses copy into each row.
 */
package app.reader.adapter

import android.widget.BaseAdapter
import app.book2.BookChapterData

abstract class ChapterAdapterBase : BaseAdapter() {
    var currentChapterId: String = ""
    var nightMode: Boolean = false

    abstract fun setChapters(chapters: List<BookChapterData>)
}
