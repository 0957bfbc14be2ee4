package app.preview

import app.book.say.ObbeFenItem

/**
 * isFav is false unless a value is given when constructing.
 */
data class PreviewShuoShuoItem(
    @ia.b("data")
    val data: ObbeFenItem,
    @ia.b("isFav")
    val isFav: Boolean = false,
)
