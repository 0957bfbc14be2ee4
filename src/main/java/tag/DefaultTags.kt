package tag

import app.book.say.TagData

/** The recommend tab's default tag: every tag's book lists (BookFindApi.hotRecommendBookList sends -999 as tag_id 0). */
object DefaultTags {
    fun all() = TagData(-999, "全部")
}
