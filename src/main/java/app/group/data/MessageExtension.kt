package app.group.data

import meta.annotation.NameAlias

/**
 * at_users is non-null and defaults to an empty list.
 */
data class MessageExtension(
    @NameAlias("at_users")
    val at_users: List<String> = emptyList()
)
