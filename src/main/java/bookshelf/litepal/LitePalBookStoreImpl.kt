/*
 * Reads and clears a bookshelf table kept through LitePal, where rows with group_id 0 are
 * standalone books and rows sharing another group_id belong to one group. Grouped SQL picks one
 * row to stand for each group, ordered by the latest last_read_date in the default sort or by
 * create_date otherwise. Each group is then filled in with its row count and a first page of its
 * books from findBookShelfPage. findBooksUseBookWall merges group rows and standalone books for
 * the wall view. clearAllBooks deletes every row while holding this instance's monitor, the same
 * lock saveBooks takes, so the two never run at once on one instance.
 */
package bookshelf.litepal

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import prefs.AppStore
import app.bookshelf.BookShelfData
import app.bookstore.data.BookStoreDisplayType
import com.mileno.book.common.bookstore.store.bean.ServerBookShelf
import core.AppContext
import app.cache3.removeKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bookstore.group2.BookStoreGroupData as BookGroup
import org.litepal.LitePal

class LitePalBookStoreImpl {
    /**
     * DataStore key for the stored last update time; clearAllBooks removes it so the value goes
     * away along with the rows.
     */
    val lastUpdateTimeKey: Preferences.Key<String> by lazy {
        stringPreferencesKey("last_update_time")
    }

    // 清除上次更新时间并删除全部书架数据
    suspend fun clearAllBooks() {
        withContext(Dispatchers.IO) {
            AppStore.dataStore(AppContext.get()).removeKey(lastUpdateTimeKey)
            synchronized(this@LitePalBookStoreImpl) { LitePal.deleteAll(ServerBookShelf::class.java) }
        }
    }


    /**
     * 查询所有分组，每组附带前 count 本书
     */
    suspend inline fun findAllGroup(
        count: Int,
        bookStoreDisplayType: BookStoreDisplayType
    ): List<BookGroup> {
        val list = arrayListOf<BookGroup>()

        // Only rows with a nonzero group_id are grouped. GROUP BY group_id with
        // MAX(last_read_date) yields one row per group, and in SQLite the other plain columns come
        // from the row holding that maximum. Each group is therefore represented by its most
        // recently read book, and groups sort newest first.
        val cursor = if (bookStoreDisplayType.isSortWayDefault()) {
            LitePal.findBySQL(
                """
                SELECT 
                id,shelf_id,book_main_id,last_read_chapter,has_new,
                read_percent,name,cover,author,category,finish_type,
                last_update_content,name,last_update_time,group_name,
                group_id,istop,is_sold_out,last_update_content_time,create_date,
                MAX(last_read_date) as last_read_date
                FROM serverbookshelf
                WHERE group_id != 0
                GROUP BY group_id
                ORDER BY last_read_date DESC
            """.trimIndent()
            )
        } else {
            // Same query keyed on create_date: each group's row is its newest-added book, and
            // groups sort by that date.
            LitePal.findBySQL(
                """
                SELECT 
                id,shelf_id,book_main_id,last_read_chapter,has_new,
                read_percent,name,cover,author,category,finish_type,
                last_update_content,name,last_update_time,group_name,
                group_id,istop,is_sold_out,last_update_content_time,last_read_date,
                MAX(create_date) as create_date
                FROM serverbookshelf
                WHERE group_id != 0
                GROUP BY group_id
                ORDER BY create_date DESC
            """.trimIndent()
            )
        }
        cursor.use {
            while (cursor.moveToNext()) {
                val serverBookShelf = ServerBookShelf.fromCursor(cursor)

                val group_id = serverBookShelf.group_id
                val group_name = serverBookShelf.group_name

                // Total rows in the group, turned into a string for the group data; for example, 7
                // books gives "7".
                val group_book_count =
                    LitePal.where("group_id = ?", serverBookShelf.group_id)
                        .count(ServerBookShelf::class.java).toString()
                // First page of the group's books in the same sort order; with count 3 this is
                // offset 0, limit 3. Rows whose getBookInfo returns null are dropped, so a group
                // can list fewer books than requested.
                val group_books = findBookShelfPage(
                    serverBookShelf.group_id,
                    1,
                    count,
                    bookStoreDisplayType
                ).mapNotNull { shelf ->
                    shelf.getBookInfo()
                }
                // Groups are appended in cursor order, so the returned list keeps the query's date
                // ordering.
                list.add(BookGroup(group_id, group_name, group_book_count, group_books.toList()))
            }
        }
        return list
    }

    /**
     * 组内书籍
     */
    suspend fun findBookShelfPage(
        group_id: String?,
        page: Int,
        limit: Int,
        bookStoreDisplayType: BookStoreDisplayType
    ): List<BookShelfData> {
        // Pinned rows (istop descending) come first, then the newest last_read_date. The offset is
        // (page - 1) * limit, so page 3 with limit 10 skips 20 rows and returns rows 21 to 30, and
        // page 1 starts at the top.
        val result = if (bookStoreDisplayType.isSortWayDefault()) {
            LitePal.where("group_id = ?", group_id)
                .order("istop desc,last_read_date desc")
                .limit(limit)
                .offset((page - 1) * limit)
                .find(ServerBookShelf::class.java).map { it.parseBookShelfData() }
        } else {
            // Same paging, but ties after istop are broken by create_date instead.
            LitePal.where("group_id = ?", group_id)
                .order("istop desc,create_date desc")
                .limit(limit)
                .offset((page - 1) * limit)
                .find(ServerBookShelf::class.java).map { it.parseBookShelfData() }
        }
        return result
    }



    /**
     * 书墙模式下查询书架书籍，分组项附带组内前4本书及组内书籍数
     */
    suspend fun findBooksUseBookWall(bookStoreDisplayType: BookStoreDisplayType): List<BookShelfData> {
        val serverBookShelfList = arrayListOf<ServerBookShelf>()

        // With groups on top, group rows are gathered before standalone books instead of being
        // mixed into one sorted list.
        if (bookStoreDisplayType.isBookGroupTop()) {
            // In this style each group gets one row from the grouped query, followed by every book
            // with group_id "0", pinned books first.
            if (bookStoreDisplayType.isGroupStyleAlt()) {
                // 风格一
                if (bookStoreDisplayType.isSortWayDefault()) {
                    LitePal.findBySQL(
                        """
                SELECT 
                id,shelf_id,book_main_id,last_read_chapter,has_new,
                read_percent,name,cover,author,category,finish_type,
                last_update_content,name,last_update_time,group_name,
                group_id,istop,is_sold_out,last_update_content_time,create_date,
                MAX(last_read_date) as last_read_date
                FROM serverbookshelf
                WHERE group_id != 0
                GROUP BY group_id
                ORDER BY last_read_date DESC
            """.trimIndent()
                    ).use {
                        while (it.moveToNext()) {
                            serverBookShelfList.add(ServerBookShelf.fromCursor(it))
                        }
                    }

                    // Standalone books are queried separately and appended after all group rows,
                    // so here no standalone book appears above a group, even when pinned.
                    LitePal.where("group_id = ?", "0")
                        .order("istop desc,last_read_date desc")
                        .find(ServerBookShelf::class.java).also {
                            serverBookShelfList.addAll(it)
                        }
                } else {
                    LitePal.findBySQL(
                        """
                SELECT 
                id,shelf_id,book_main_id,last_read_chapter,has_new,
                read_percent,name,cover,author,category,finish_type,
                last_update_content,name,last_update_time,group_name,
                group_id,istop,is_sold_out,last_update_content_time,last_read_date,
                MAX(create_date) as create_date
                FROM serverbookshelf
                WHERE group_id != 0
                GROUP BY group_id
                ORDER BY create_date DESC
            """.trimIndent()
                    ).use {
                        while (it.moveToNext()) {
                            serverBookShelfList.add(ServerBookShelf.fromCursor(it))
                        }
                    }

                    LitePal.where("group_id = ?", "0")
                        .order("istop desc,create_date desc")
                        .find(ServerBookShelf::class.java).also {
                            serverBookShelfList.addAll(it)
                        }
                }

            } else {
                // 风格二
                if (bookStoreDisplayType.isSortWayDefault()) {
                    // In this style only rows with group_id "0" are loaded; the grouped query is
                    // not run at all.
                    LitePal.where("group_id = ?", "0").order("istop desc,last_read_date desc")
                        .find(ServerBookShelf::class.java).also { serverBookShelfList.addAll(it) }
                } else {
                    LitePal.where("group_id = ?", "0").order("istop desc,create_date desc")
                        .find(ServerBookShelf::class.java).also { serverBookShelfList.addAll(it) }
                }
            }
        } else {
            // Without groups on top, one UNION query mixes one row per group with every standalone
            // book. The final ORDER BY applies to the whole union, so groups and books interleave
            // by istop and then by date.
            val cursor = if (bookStoreDisplayType.isSortWayDefault()) {
                LitePal.findBySQL(
                    """
                SELECT 
                id,shelf_id,book_main_id,last_read_chapter,has_new,
                read_percent,name,cover,author,category,finish_type,
                last_update_content,name,last_update_time,group_name,
                group_id,istop,is_sold_out,last_update_content_time,create_date,
                MAX(last_read_date) as last_read_date
                FROM serverbookshelf
                WHERE group_id != 0
                GROUP BY group_id
                UNION 
                SELECT
                id,shelf_id,book_main_id,last_read_chapter,has_new,
                read_percent,name,cover,author,category,finish_type,
                last_update_content,name,last_update_time,group_name,
                group_id,istop,is_sold_out,last_update_content_time,create_date,
                last_read_date
                FROM serverbookshelf 
                WHERE group_id = 0
                ORDER BY istop DESC,last_read_date DESC
            """.trimIndent()
                )
            } else {
                LitePal.findBySQL(
                    """
                SELECT 
                id,shelf_id,book_main_id,last_read_chapter,has_new,
                read_percent,name,cover,author,category,finish_type,
                last_update_content,name,last_update_time,group_name,
                group_id,istop,is_sold_out,last_update_content_time,last_read_date,
                MAX(create_date) as create_date
                FROM serverbookshelf
                WHERE group_id != 0
                GROUP BY group_id
                UNION 
                SELECT
                id,shelf_id,book_main_id,last_read_chapter,has_new,
                read_percent,name,cover,author,category,finish_type,
                last_update_content,name,last_update_time,group_name,
                group_id,istop,is_sold_out,last_update_content_time,last_read_date,
                create_date
                FROM serverbookshelf 
                WHERE group_id = 0
                ORDER BY istop DESC,create_date DESC
            """.trimIndent()
                )
            }
            // Cursor rows are already in final order, so they are appended as read.
            cursor.use {
                while (it.moveToNext()) {
                    serverBookShelfList.add(ServerBookShelf.fromCursor(it))
                }
            }
        }

        // Conversion happens once, after every branch has filled the list, so each branch only
        // decides which rows are included and in what order.
        val result = serverBookShelfList.map { it.parseBookShelfData() }
        result.forEach {
            // Each group entry gets up to 4 of its books as a preview, in the same sort, plus the
            // group's full row count; for a group of 9 books the preview holds 4 and the count is
            // 9.
            if (it.isGroup()) {
                it.setGroupBookList(
                    findBookShelfPage(it.getGroupId(), 1, 4, bookStoreDisplayType).toList())
                it.setGroupBookCount(LitePal.where("group_id = ?", it.getGroupId())
                    .count(ServerBookShelf::class.java))
            }
        }
        return result
    }

}
