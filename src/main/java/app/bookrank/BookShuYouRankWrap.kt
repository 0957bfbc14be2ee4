package app.bookrank

import com.google.gson.annotations.SerializedName

/**
 * 书友榜返回数据
 */
data class BookShuYouRankWrap(
    @field:SerializedName("list")
    val list: List<BookShuYouRank>? = null
)
