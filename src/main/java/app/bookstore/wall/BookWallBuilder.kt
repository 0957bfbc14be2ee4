/*
 * Turns bookshelf entries into rows for the bookstore wall. Group entries are replaced by their
 * books, books are packed three to a row, and each row is tagged with its position in the list.
 * The rows are returned in a NullSafeList.
 */
package app.bookstore.wall

import app.bookstore.data.*
import app.bookshelf.BookShelfData
import binder.ItemBinder
import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider
import holder.WallItemHolder
import adapter.NullSafeList

object BookWallBuilder : ItemBinder {
    @JvmStatic
    fun buildWallItems(items: List<BookShelfData>): NullSafeList<Any> {
        val out = NullSafeList<Any>()
        val normalized = mutableListOf<BookShelfData>()

        items.forEach { item ->
            if (item.isGroup) {
                // A group with a null book list adds nothing, and the group entry itself is never
                // added.
                item.groupBookList?.forEach { normalized.add(it) }
            } else {
                normalized.add(item)
            }
        }

        // Each wall row holds up to three books
        val dataList: ArrayList<BookStoreWallProvider.WallItem> = ArrayList()
        val size: Int = normalized.size
        var i = 0
        // Example: seven books give rows (0,1,2), (3,4,5) and (6), and the last row has no second
        // or third book.
        while (i < size) {
            val item = BookStoreWallProvider.WallItem(normalized[i])
            i++
            if (i < size) item.secondBook = normalized[i]
            i++
            if (i < size) item.thirdBook = normalized[i]
            i++
            dataList.add(item)
        }

        // Row position: 1 single row, 2 first, 3 middle, 4 last
        if (dataList.size <= 1) {
            dataList.firstOrNull()?.maxRetries = 1
        } else {
            dataList.forEachIndexed { index, item ->
                item.maxRetries = when {
                    index == 0 -> 2
                    index == dataList.size - 1 -> 4
                    else -> 3
                }
            }
        }
        out.addAll(dataList)
        return out

    }

    override fun bind(holder: Any?) {
        holder as WallItemHolder.Holder
    }
}
