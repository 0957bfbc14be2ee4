package app.evnovo

import meta.annotation.NameAlias

/**
 * Only name is required; rank, author, intro and cover may be null.
 */
data class EvnoVoBook(
    @NameAlias("name")
    val name:String,
    @NameAlias("rank")
    val rank:String?,
    @NameAlias("author")
    var author: String?,
    @NameAlias("intro")
    var intro: String?,
    @NameAlias("cover")
    var cover: String?
)
