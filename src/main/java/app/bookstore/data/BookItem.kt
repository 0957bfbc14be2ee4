package app.bookstore.data

/** The shelf entry that the shelf screens name BookItem: app.bookshelf.BookShelfData. */
typealias BookItem = app.bookshelf.BookShelfData
