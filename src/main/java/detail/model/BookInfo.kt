package detail.model

/** The book detail that the shelf and the lists name BookInfo: book.detail2.BookDetailData. */
typealias BookInfo = book.detail2.BookDetailData
