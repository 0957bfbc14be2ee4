package app.bookrank

import meta.annotation.NameAlias

/**
 * 书友榜返回数据
 */
data class BookShuYouRankWrap(
    @field:NameAlias("list")
    val list: List<BookShuYouRank>? = null
)
