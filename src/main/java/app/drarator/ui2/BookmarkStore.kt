package app.drarator.ui2

import app.media.ImageItem

interface BookmarkStore {
    fun count(): Int

    fun items(): List<ImageItem>

    fun setItems(items: List<ImageItem>)

    fun add(item: ImageItem)
}
