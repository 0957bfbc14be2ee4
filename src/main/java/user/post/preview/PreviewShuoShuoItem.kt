package user.post.preview

import app.book.say.ObbeFenItem
import bc.b_2

/**
 * Wraps one ObbeFenItem. isFav is false unless given.
 */
data class PreviewShuoShuoItem(
    @b_2("data")
    val data: ObbeFenItem,
    @b_2("isFav")
    val isFav: Boolean = false
)
