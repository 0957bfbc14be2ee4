/*
 * Records a book's chapter through the web API only when no record exists yet.
 */
package reader.register

import com.frame.reader.manager.BookWebManager

fun saveChapterRecordNextPage(bookId: String, chapterId: String) {
    if (!BookWebManager.api.hasChapterRecord(bookId, chapterId)) {
        BookWebManager.api.saveChapterRecord(bookId, chapterId);
    }
}
