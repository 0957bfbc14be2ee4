package app.bookstore.group2

import meta.annotation.NameAlias

/**
 * groupInfo defaults to null. Unlike the types it holds, this wrapper is not Parcelable.
 */
data class BookStoreGroupDetailWrapper(
        @NameAlias("group_info") val groupInfo: BookStoreGroupData? = null
)
