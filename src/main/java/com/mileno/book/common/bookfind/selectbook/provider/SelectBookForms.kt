package com.mileno.book.common.bookfind.selectbook.provider

import app.bookstore.data.BookItem
import book.detail2.BookDetailData
import downloader.BookDownloader

/** A shelf book as the picker's rows read it: its read progress, its book's name, and whether it is downloaded. */
val BookItem.readProgress get() = getReadPercent()
val BookDetailData.bookName get() = name
fun BookDownloader.isDownloaded(bookId: String?) = isBookDownloaded(bookId)
