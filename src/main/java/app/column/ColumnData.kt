package app.column

import meta.annotation.NameAlias

/**
 * Only isSpread is mutable; every other field is fixed once built.
 */
data class ColumnData(
    @NameAlias("image")
    val image: String? = "",
    @NameAlias("name")
    val name: String? = "",
    @NameAlias("says_num")
    val says_num: String? = "",
    @NameAlias("last_post_time")
    val last_post_time: String? = "",
    @NameAlias("isSpread")
    var isSpread: Boolean = false,
    @NameAlias("article_list")
    val article_list: List<ColumnArticleData>? = null,
)
