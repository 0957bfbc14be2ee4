/*
 * A suspend function object that first asks the reader API whether this book's chapter is
 * recorded, then saves it only when the answer is no. The scope argument is not used.
 */
package reader

import com.frame.reader.manager.BookWebManager as ReaderManager2
import kotlinx.coroutines.CoroutineScope

// Saves the chapter record unless it is already stored.
class SaveChapterRecordNextPage(
    private val bookId: String,
    private val chapterId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!ReaderManager2.getApi().isChapterRecorded(bookId, chapterId)) {
            ReaderManager2.getApi().saveChapterRecord(bookId, chapterId)
        }
    }
}
