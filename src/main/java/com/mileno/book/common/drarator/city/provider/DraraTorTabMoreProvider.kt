/*
 * Binds a recommendation module whose item.type(), from "1" to "8", selects how its books are laid
 * out. Books are shown as full rows through populateBookRow, as single cards through addBookItem,
 * or as a mix of both. The container is cleared first, so any other type, or a missing book list,
 * leaves only the title and the "more" handler.
 */
package com.mileno.book.common.drarator.city.provider

import adapter.BindingHolder
import app.drarator.tab.DraraTorTabRecommentMoudleData as BookCityMoreItem
import app.drarator.ui.BookCardBinder
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.listen.dialog.ClickDispatchListener
import app.binding.DraraTorTabBinding
import app.ui.util.splitIntoGrid

/**
 * 按 type（"1" 到 "8"）决定书籍的排布方式：
 * 整行展示、分组后逐行展示，或先逐本展示前几本再把后续几本放成一行。
 */
class DraraTorTabMoreProvider : ItemViewBindingProvider<DraraTorTabBinding, BookCityMoreItem>() {

    override fun bindItem(
        holder: BindingHolder<DraraTorTabBinding>?,
        binding: DraraTorTabBinding,
        item: BookCityMoreItem,
        position: Int
    ) {
        binding.tvTitle.text = item.title()
        binding.tvMore.setOnClickListener(ClickDispatchListener(item, 2))
        binding.llBookList.removeAllViews()

        when (item.type()) {
            "1" -> {
                // Type 1 shows one row of at most the first four books. With seven books, only
                // books 0 to 3 appear.
                item.getResult()?.books?.take(4)?.let {
                    BookCardBinder.populateBookRow(binding.llBookList, it)
                }
            }

            "2" -> {
                // Type 2 splits the books with splitIntoGrid using 2 rows and 4 columns, and each
                // resulting chunk becomes its own row.
                item.getResult()?.books?.splitIntoGrid(rows = 2, columns = 4)
                    ?.forEach {
                        BookCardBinder.populateBookRow(binding.llBookList, it)
                    }
            }

            "3" -> {
                // Type 3 turns the first chunk into a row and adds the books of the second chunk
                // one by one as single cards. getOrNull means a missing chunk adds nothing instead
                // of throwing.
                val result = item.getResult()?.books?.splitIntoGrid(rows = 2, columns = 4)

                result
                    ?.getOrNull(index = 0)
                    ?.let {
                        BookCardBinder.populateBookRow(binding.llBookList, it)
                    }

                result
                    ?.getOrNull(index = 1)
                    ?.forEach {
                        BookCardBinder.addBookItem(binding.llBookList, it)
                    }
            }

            "4" -> {
                // Types 4 to 7 follow one pattern. The first n books become single cards (n is 1
                // for type 4), and then books from index n up to index n+3, capped at the last
                // index, share one row.
                val books = item.getResult()?.books ?: return
                for (book in books.take(1)) {
                    BookCardBinder.addBookItem(binding.llBookList, book)
                }

                // With three books, book 0 becomes a card and size = min(4, 2) = 2, so slice(1..2)
                // fills the row. With nine books, the row is slice(1..4).
                if (books.size > 1) {
                    val size = 4.coerceAtMost(books.size - 1)
                    BookCardBinder.populateBookRow(binding.llBookList, books = books.slice(1..size))
                }
            }

            "5" -> {
                val books = item.getResult()?.books ?: return
                for (book in books.take(2)) {
                    BookCardBinder.addBookItem(binding.llBookList, book)
                }

                if (books.size > 2) {
                    // With four books, books 0 and 1 become cards and size = min(5, 3) = 3, so
                    // slice(2..3) puts books 2 and 3 in the row.
                    val size = 5.coerceAtMost(books.size - 1)
                    BookCardBinder.populateBookRow(binding.llBookList, books = books.slice(2..size))
                }
            }

            "6" -> {
                val books = item.getResult()?.books ?: return
                for (book in books.take(3)) {
                    BookCardBinder.addBookItem(binding.llBookList, book)
                }

                if (books.size > 3) {
                    // With ten books, books 0 to 2 become cards and slice(3..6) fills the row.
                    // Books 7 onward are not shown.
                    val size = 6.coerceAtMost(books.size - 1)
                    BookCardBinder.populateBookRow(binding.llBookList, books = books.slice(3..size))
                }
            }

            "7" -> {
                val books = item.getResult()?.books ?: return
                for (book in books.take(4)) {
                    BookCardBinder.addBookItem(binding.llBookList, book)
                }

                if (books.size > 4) {
                    // With six books, books 0 to 3 become cards and size = min(7, 5) = 5, so the
                    // row holds books 4 and 5.
                    val size = 7.coerceAtMost(books.size - 1)
                    BookCardBinder.populateBookRow(binding.llBookList, books = books.slice(4..size))
                }
            }

            "8" -> {
                // Type 8 shows up to six books, each as its own card, with no row. A null book
                // list returns after the clear without adding anything.
                for (book in item.getResult()?.books?.take(6) ?: return) {
                    BookCardBinder.addBookItem(binding.llBookList, book)
                }
            }
        }
    }
}
