package app.bookstore.group2

/** The shelf's groups, under the name the move-to-group dialog reads. */
val BookStoreGroupWrapper.groups get() = list?.filterNotNull()

/** A group's id and name, under the names the move-to-group dialog reads. */
val BookStoreGroupData.id get() = groupId

val BookStoreGroupData.name get() = groupName
