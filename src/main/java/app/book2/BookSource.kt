package app.book2

/** A book's source site, as the server's source list gives it. */
typealias BookSource = novel.source.SourceItem
