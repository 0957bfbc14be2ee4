package app.preview

import topic.AuthorInfo

/**
 * Holds a list of authors instead of a post; isFav is false unless given.
 */
data class PreviewTopicItem(
    @ia.b("list") val list: List<AuthorInfo>,
    @ia.b("isFav")
    val isFav: Boolean = false,
)
