/*
 * Binds book data into two layouts: a four-slot grid inflated into a given container, and a
 * single-book tag view appended and filled by addBookView and bindBookView. In the grid, each slot
 * is filled and shown only when the list is long enough, and is otherwise hidden through
 * ViewUtils.invisibleView. Tapping a grid slot routes to the book detail page with the book id. A
 * shared OpenBook.lastTag marker stops the same id from being opened twice in a row. buildMetaText
 * builds the "category · status" line that each grid slot shows under its title.
 */
package app.book

import app.router2.RouteNavigator
import app.util2.setDebouncedClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.imageext.loadUrlWithPlaceholder
import app.ui.binding.BookTagDetailBinding as BookTagBinding
import app.ui.binding.ItemBookGridBinding
import app.util2.ViewUtils
import book.detail2.BookDetailData
import com.frame.reader.manager.OpenBook
import core.AppContext as AppContextHolder
import router.RouteBuilder
import util.DensityUtils as DensityUtil
import java.lang.ref.WeakReference
import i18n.translateText

/**
 * 说明：书籍视图的绑定
 *
 */
@SuppressLint("SetTextI18n")
object BookViewBinder {

    /**
     * 绑定4本书籍
     * @param container 容器
     * @param bookList 书籍列表
     */
    @SuppressLint("SetTextI18n")
    fun bindBookList(container: ViewGroup, bookList: List<BookDetailData>) {
        // Inflated with attachToRoot false and then added on the next step, so every call appends
        // one more grid to the container; calling it twice on the same container shows two grids.
        val binding = ItemBookGridBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        container.addView(binding.root)

        // Only indexes 0 to 3 are read, so extra entries are ignored. For example, 6 books fill
        // all four slots and skip books 5 and 6, while 2 books fill slots one and two and hide
        // slots three and four.
        val bookCount = bookList.size

        // 第1本书
        if (bookCount >= 1) {
            // The click lambda captures this book, so a tap acts on the data bound here.
            val book = bookList[0]
            ViewUtils.showView(binding.layoutOne)
            binding.layoutOne.setDebouncedClickListener(block = {
                val id = book.bookId
                val tag = book.lastReadChapter
                // 打开书籍详情页，同一本书不重复打开
                if (!id.isNullOrEmpty() && OpenBook.lastTag != id) {
                    // lastTag is a shared static marker set before routing, so further taps on
                    // the same book do nothing until it changes; null or empty ids never navigate.
                    OpenBook.lastTag = id ?: ""
                    // Routing uses the application context, held weakly by the builder, rather
                    // than the container's context; the id goes to the detail route as the "id"
                    // argument.
                    val builder = RouteBuilder.RouteBuilderBuilder()
                    builder.contextRef = WeakReference(AppContextHolder.application)
                    RouteNavigator.open(builder, "/app/fragment_book_detail", "id", id)
                }
            }
            )
            // Every assignment in this block goes through binding. The second argument to
            // loadUrlWithPlaceholder is 5dp converted to pixels by DensityUtil.
            binding.layoutOne.apply {
                // 封面
                binding.ivOneCorver.loadUrlWithPlaceholder(book.cover, DensityUtil.dp2px(5.0F))

                // 书名
                binding.titleOne.text = book.name.translateText()
                // Gives "category · status", or only the status when the category is null or
                // empty.
                binding.metaOne.text = buildMetaText(container.context, book)
            }
        } else {
            // An empty list still adds the grid, with all four slots hidden.
            ViewUtils.invisibleView(binding.layoutOne)
        }

        // 第2本书
        if (bookCount >= 2) {
            // Second slot; it uses the same duplicate-open guard and routing as the first slot.
            val book = bookList[1]
            ViewUtils.showView(binding.layoutTwo)
            binding.layoutTwo.setDebouncedClickListener(block = {
                val id = book.bookId
                val tag = book.lastReadChapter
                // 打开书籍详情页，同一本书不重复打开
                if (!id.isNullOrEmpty() && OpenBook.lastTag != id) {
                    OpenBook.lastTag = id ?: ""
                    val builder = RouteBuilder.RouteBuilderBuilder()
                    builder.contextRef = WeakReference(AppContextHolder.application)
                    RouteNavigator.open(builder, "/app/fragment_book_detail", "id", id)
                }
            }

                )
            binding.layoutTwo.apply {
                // 封面
                binding.ivTwoCorver.loadUrlWithPlaceholder(book.cover, DensityUtil.dp2px(5.0F))
                // 书名
                binding.titleTwo.text = book.name.translateText()
                binding.metaTwo.text = buildMetaText(container.context, book)
            }
        } else {
            // Hidden when the list has fewer than two books.
            ViewUtils.invisibleView(binding.layoutTwo)
        }

        // 第3本书
        if (bookCount >= 3) {
            // Third slot, bound the same way from index 2.
            val book = bookList[2]
            ViewUtils.showView(binding.layoutThree)
            binding.layoutThree.setDebouncedClickListener(block =
                {
                    val id = book.bookId
                    val tag = book.lastReadChapter
                    // 打开书籍详情页，同一本书不重复打开
                    if (!id.isNullOrEmpty() && OpenBook.lastTag != id) {
                        OpenBook.lastTag = id ?: ""
                        val builder = RouteBuilder.RouteBuilderBuilder()
                        builder.contextRef = WeakReference(AppContextHolder.application)
                        RouteNavigator.open(builder, "/app/fragment_book_detail", "id", id)
                    }
            }
            )
            binding.layoutThree.apply {
                // 封面
                binding.ivThreeCorver.loadUrlWithPlaceholder(book.cover, DensityUtil.dp2px(5.0F))

                // 书名
                binding.titleThree.text = book.name.translateText()
                binding.metaThree.text = buildMetaText(container.context, book)
            }
        } else {
            // Hidden when the list has fewer than three books.
            ViewUtils.invisibleView(binding.layoutThree)
        }

        // 第4本书
        if (bookCount >= 4) {
            // Fourth and last slot; any book after index 3 is never shown.
            val book = bookList[3]
            ViewUtils.showView(binding.layoutFour)
            binding.layoutFour.setDebouncedClickListener(block = {
                val id = book.bookId
                val tag = book.lastReadChapter
                // 打开书籍详情页，同一本书不重复打开
                if (!id.isNullOrEmpty() && OpenBook.lastTag != id) {
                    OpenBook.lastTag = id
                    val builder = RouteBuilder.RouteBuilderBuilder()
                    builder.contextRef = WeakReference(AppContextHolder.application)
                    RouteNavigator.open(builder, "/app/fragment_book_detail", "id", id)
                }
            }
                )
            binding.layoutFour.apply {
                // 封面
                binding.ivFourCorver.loadUrlWithPlaceholder(book.cover, DensityUtil.dp2px(5.0F))
                // 书名
                binding.titleFour.text = book.name.translateText()
                binding.metaFour.text = buildMetaText(container.context, book)
            }
        } else {
            // Hidden when the list has fewer than four books.
            ViewUtils.invisibleView(binding.layoutFour)
        }
    }

    /**
     * 添加单个书籍视图
     * @param container 容器
     * @param book 书籍信息
     */
    fun addBookView(container: ViewGroup, book: BookDetailData) {
        val bookBinding = BookTagBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        container.addView(bookBinding.root)
        // Binding runs after the view is attached, so the status text in bindBookView reads the
        // context of a view that already sits in the container.
        bindBookView(bookBinding, book)
    }

    /**
     * 绑定单个书籍视图
     * @param bookBinding 绑定对象
     * @param book 书籍信息
     */
    fun bindBookView(bookBinding: BookTagBinding, book: BookDetailData) {
        // 加载封面
        bookBinding.ivBookPic.loadUrlWithPlaceholder(book.cover, DensityUtil.dp2px(5.0F))

        // 设置书名
        bookBinding.nameText.text = book.name.translateText()

        // 设置简介
        bookBinding.introText.text = book.intro.translateText()

        // 设置作者和状态
        bookBinding.metaText.text = "${book.author.translateText()} · ${book.getStatusText(bookBinding.root.context)}"

        // 设置点击事件
        bookBinding.root.setOnClickListener(BookDetailClickListener(book))
    }

    /**
     * 生成书籍元信息文本
     * @param context 上下文
     * @param book 书籍信息
     * @return 元信息文本
     */
    fun buildMetaText(context: Context, book: BookDetailData): String {
        // Parts are collected in a list so the separator appears only between parts that exist.
        // For example, "Fantasy" and "Ongoing" give "Fantasy · Ongoing", and a null or empty
        // category gives just "Ongoing".
        val metaItems = mutableListOf<String>()

        // 添加分类
        if (book.category?.length ?: 0 > 0) {
            // This line is reached only when the category has at least one character, because null
            // is counted as length 0.
            metaItems.add(book.category.translateText())
        }

        // 添加状态
        metaItems.add(book.getStatusText(context))

        // The status is always added, so the result is never empty.
        return metaItems.joinToString(" · ")
    }
}
