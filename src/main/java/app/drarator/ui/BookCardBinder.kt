/*
 * Builds book-card views inside a given container from BookInfo values: populateBookRow inflates a
 * four-slot row, appends it and fills the slots from the first four books through bindBookCell,
 * while addBookItem inflates and appends a single-book item filled by bindBookItem. Each binder
 * loads the cover with a dp-converted radius of 5, sets display text through TextKit and attaches
 * click listeners to the text views and to the card itself. The shown methods only add child views
 * and never remove any, so each call adds another row or item to the container.
 */
package app.drarator.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.action.ClickHandler
import app.binding.ItemBinding
import app.binding.ItemBookRowBinding
import app.click.SwitchClickListener
import app.click2.DispatchingClickListener
import app.listener2.ClickDispatcher
import app.ui.util.loadUrlWithPlaceholder
import detail.model.BookInfo
import app.bookstore.data.coverUrl
import detail.model.getAuthor
import detail.model.getInfo
import detail.model.getName
import detail.model.getSubtitle
import detail.model.getTag
import util.DensityUtils
import textkit.TextKit
import ui.click.ActionClickListener
import ui.click.DispatchClickListener2
import uikit.ClickUtils

/**
 * 书城卡片绑定器
 */
object BookCardBinder {
    
    /**
     * 填充书籍行数据
     * 支持1-4本书的动态显示
     */
    @SuppressLint("SetTextI18n")
    fun populateBookRow(bookRow: ViewGroup, books: List<BookInfo>) {
        // Inflated with attachToRoot false, so the root is attached only by the explicit addView
        // below; without that call the row would not appear.
        val itemBookRowBinding = ItemBookRowBinding.inflate(
            LayoutInflater.from(bookRow.context), bookRow, false
        )
        bookRow.addView(itemBookRowBinding.root)

        // 依次绑定4个位置的书籍，缺少的位置会被隐藏
        books.getOrNull(0).bindBookCell(
            bookRow,
            itemBookRowBinding.ll1,
            itemBookRowBinding.ivCover1,
            itemBookRowBinding.tvName1,
            itemBookRowBinding.tvDesc1
        )
        // getOrNull yields null past the end of the list, so with two books slots 1 and 2 are
        // filled and slots 3 and 4 are hidden by bindBookCell.
        books.getOrNull(1).bindBookCell(
            bookRow,
            itemBookRowBinding.ll2,
            itemBookRowBinding.ivCover2,
            itemBookRowBinding.tvName2,
            itemBookRowBinding.tvDesc2
        )
        books.getOrNull(2).bindBookCell(
            bookRow,
            itemBookRowBinding.ll3,
            itemBookRowBinding.ivCover3,
            itemBookRowBinding.tvName3,
            itemBookRowBinding.tvDesc3
        )
        // Index 3 is the last slot, so any books from index 4 onward are not shown.
        books.getOrNull(3).bindBookCell(
            bookRow,
            itemBookRowBinding.ll4,
            itemBookRowBinding.ivCover4,
            itemBookRowBinding.tvName4,
            itemBookRowBinding.tvDesc4
        )
    }
    
    /**
     * 绑定单个书籍单元格
     * 处理点击事件和数据设置
     */
    fun BookInfo?.bindBookCell(
        parent: ViewGroup,
        layout: LinearLayout,
        ivCover: ImageView,
        tvName: TextView,
        tvDesc: TextView
    ) {
        // A null receiver means the slot has no book; GONE in the else branch hides the slot and
        // it takes no space in the row.
        if (this != null) {
            // 先显示布局
            layout.visibility = View.VISIBLE
            // The listener is attached to the whole slot layout and is given this book, so tapping
            // anywhere in the cell goes through it.
            layout.setOnClickListener(ui.click.ClickHandler(this, 4))
            
            // 加载封面
            ivCover.loadUrlWithPlaceholder(coverUrl(), DensityUtils.dp2px(5f))

            // 设置书名（带点击事件）
            val nameStr = TextKit.toDisplayText(getName())
            tvName.text = nameStr
            ClickUtils.bindClick(
                tvName,
                DispatchClickListener2(layout, 3)
            )

            // 设置描述信息
            val context = parent.context
            // The parts are joined with " · ": a tag "Fantasy" and info "1.2M words" give "Fantasy
            // · 1.2M words", and with no tag the result is the info text alone.
            val textArr = ArrayList<String?>()
            val tag = getTag()
            // A null or empty tag is skipped, so the description never begins with a separator.
            if (tag?.isNotEmpty() == true) {
                textArr.add(TextKit.toDisplayText(getTag()))
            }
            textArr.add(getInfo(context))
            tvDesc.text = textArr.joinToString(" · ")
            ClickUtils.bindClick(
                tvDesc,
                DispatchingClickListener(layout, 6)
            )
        } else {
            // 数据为空时隐藏布局
            layout.visibility = View.GONE
        }
    }
    
    /**
     * 添加书籍项（单本书）
     */
    fun addBookItem(container: ViewGroup, book: BookInfo) {
        // As in populateBookRow, the item is inflated detached and then added, and it is bound
        // only after it is in the container.
        val itemBinding = ItemBinding.inflate(
            LayoutInflater.from(container.context), container, false
        )
        container.addView(itemBinding.root)
        itemBinding.bindBookItem(book)
    }
    
    /**
     * 绑定书籍项数据
     */
    fun ItemBinding.bindBookItem(book: BookInfo) {
        // 加载封面
        ivBookPic.loadUrlWithPlaceholder(book.coverUrl(), DensityUtils.dp2px(5f))
        
        // 设置书名
        tvTitle.setText(TextKit.toDisplayText(book.getName()))
        ClickUtils.bindClick(
            tvTitle,
            ActionClickListener(this, 4)
        )
        
        // 设置作者
        tvAuthor.setText(TextKit.toDisplayText(book.getAuthor()))
        ClickUtils.bindClick(
            tvAuthor,
            ClickDispatcher(this, 1)
        )
        
        // 设置描述信息
        val context = root.context
        // Subtitle and info are always joined with the separator here, with no empty check like
        // the one on the tag in bindBookCell.
        val desc = TextKit.toDisplayText(book.getSubtitle()) + " · " + book.getInfo(context)
        tvInfo.setText(desc)
        // Each text view gets its own listener built from this binding with a different number,
        // and the root gets a separate listener that is given the book.
        ClickUtils.bindClick(
            tvInfo,
            SwitchClickListener(this, 6)
        )
        
        // 设置点击事件
        root.setOnClickListener(ClickHandler(book, 3))
    }
}
