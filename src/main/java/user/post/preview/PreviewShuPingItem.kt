package user.post.preview

import app.book.say.ObbeFenItem
import bc.b_2

/**
 * Wraps one ObbeFenItem with no other state.
 */
data class PreviewShuPingItem(
    @b_2("data")
    val data: ObbeFenItem
)
