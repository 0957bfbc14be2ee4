package app.bookstore.bean

/** A shelf group as the move-to-group dialog lists it: the groups the group list answers. */
typealias BookGroup = app.bookstore.group2.BookStoreGroupData
