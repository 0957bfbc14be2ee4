package app.author.data

import meta.annotation.NameAlias

/**
 * author_list is non-null and defaults to an empty list.
 */
data class AuthorList(
    @NameAlias("author_list")
    val author_list: List<AuthorData> = emptyList()
)
