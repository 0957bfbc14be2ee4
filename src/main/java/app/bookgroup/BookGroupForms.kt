package app.bookgroup

import app.bookstore.group2.BookStoreGroupWrapper

/** The shelf's groups, under the name the move-to-group dialog reads. */
val BookStoreGroupWrapper.groupList get() = list?.filterNotNull()
