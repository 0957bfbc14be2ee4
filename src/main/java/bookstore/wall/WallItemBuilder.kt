/*
 * Turns a store list into rows of up to three books for the wall display. Each group item is
 * replaced by its children, and a group without children adds nothing. The flat list is then cut
 * into triples, and each row is tagged with its position.
 */
package bookstore.wall

import adapter.NullSafeList
import app.bookstore.data.BookItem
import com.mileno.book.common.bookstore.store.provider.BookStoreWallProvider.WallBean

object WallItemBuilder {
    fun buildWallItems(list: List<BookItem>): NullSafeList<WallBean> {
        val wallBeans = NullSafeList<WallBean>()
        val resultList= mutableListOf<BookItem>()
        list.forEach {
            if(it.isGroup()){
                it.children()?.forEach { child->
                    resultList.add(child)
                }
            }else{
                resultList.add(it)
            }
        }
        val size = resultList.size
        val data = mutableListOf<WallBean>()
        var i = 0
        // For example, 7 books give rows [1,2,3], [4,5,6] and [7], with initialCount 2, 3 and 4.
        // The index moves past a slot even when that slot is left empty, so the loop always ends.
        while (i < size) {
            val one = WallBean(resultList[i++])
            if (i < size) {
                one.two = resultList[i]
            }
            i++
            if (i < size) {
                one.three = resultList[i]
            }
            i++
            data.add(one)
        }

        // Position role: 1 = only item, 2 = first, 3 = middle, 4 = last
        if (data.size <= 1) {
            data.firstOrNull()?.initialCount = 1
        } else {
            data.forEachIndexed { pos, bean ->
                bean.initialCount = when (pos) {
                    0 -> 2
                    data.size - 1 -> 4
                    else -> 3
                }
            }
        }
        wallBeans.addAll(data)
        return wallBeans
    }
}
