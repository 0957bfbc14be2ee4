/*
 * Asks the local book repository to download the given pairs and returns its untyped result.
 */
package bookstore.dialog

import com.frame.reader.manager.BookManager

internal suspend fun fetchDownloadItemsCoroutine(items: List<Pair<String, String>>): Any? = BookManager.localRepository.downloadBooks(items)
