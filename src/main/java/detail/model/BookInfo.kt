package detail.model

/** The book detail that the shelf and the lists name BookInfo: book.detail2.BookDetailData. */
typealias BookInfo = book.detail2.BookDetailData

/** The detail page's state (the view model's stateFlow): book.detail2.BookDetailCombo. */
typealias BookDetailState = book.detail2.BookDetailCombo

/** The detail answer (book info and reader count): book.detail2.BookDetailInfoWrapper. */
typealias BookDetailInfoWrapper = book.detail2.BookDetailInfoWrapper
