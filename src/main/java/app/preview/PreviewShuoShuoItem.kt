package app.preview

import model.PostItem

/**
 * isFav is false unless a value is given when constructing.
 */
data class PreviewShuoShuoItem(
    @ia.b("data")
    val data: PostItem,
    @ia.b("isFav")
    val isFav: Boolean = false,
)
