package com.frame.reader.manager

import com.frame.reader.manager.netimpl.BookChapterProviderImpl

/** The name of the source the open book is read from. */
val BookManager.sourceName: String get() = getSourceName()

// The listen log's tags under the property names the log list reads.
val ListenLog.isBaiduOnline: Boolean get() = isBaiduOnline()
val ListenLog.isXunfeiSource: Boolean get() = isXunfeiSource()
val ListenLog.isSystemSource: Boolean get() = isSystemSource()

// Which chapters of a book were read: one row per book and chapter, in the store the web books'
// records use (BookWebApi's).
fun BookChapterProviderImpl.hasChapterRecord(bookId: String, chapterId: String) =
    BookWebManager.getApi().isChapterRecorded(bookId, chapterId)

fun BookChapterProviderImpl.saveChapterRecord(bookId: String, chapterId: String) =
    BookWebManager.getApi().saveChapterRecord(bookId, chapterId)
