/*
 * Fills the binding of a book action dialog: when invoked with the binding and its dialog
 * fragment, it appends one icon-over-label cell per action to llActions and then shows the book's
 * name and cover. Cells are appended without clearing llActions first, so invoking twice on one
 * binding shows every action twice.
 */
package app.bookshelf.menu

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.BookActionMenuBinding
import app.dialog.ViewBindingDialogFragment
import app.settings2.ThemeManager
import app.text.TextConverter
import app.ui.util.loadImageOrTextDefaults
import util.DensityUtils
import com.mileno.book.R
import com.mileno.book.common.websearch.bean.WebBookBean
import ui.click.ClickDispatcher

class BookActionMenu(
    val owner: WebBookActionHelper,
    val book: WebBookBean
) : (BookActionMenuBinding, ViewBindingDialogFragment<*>) -> Unit {
    override fun invoke(b: BookActionMenuBinding, d: ViewBindingDialogFragment<*>) {
        // Two actions, each pairing a label, a handler built around owner and an icon; list order
        // is the order the cells are added.
        val actionWithIcons = listOf(
            app.bookshelf.menu.ActionItem(TextConverter.convert("下载"), action = BookDownloadClickHandler(owner), icon = R.drawable.ic_orz),
            app.bookshelf.menu.ActionItem(TextConverter.convert("移出书架"), action = PostBookSelectedEvent(owner), icon = R.drawable.ic_shu),
        )


        for (i in 0..<actionWithIcons.size) {
            val context = owner.fragment.context
            val item = actionWithIcons[i]
            val layout = LinearLayout(context)
            // Zero width with weight 1 makes the cells split the row equally when llActions is a
            // horizontal LinearLayout; with two actions each gets half.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            params.weight = 1.0f
            layout.layoutParams = params
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            val icon = ImageView(context)
            // The icon has a fixed 17dp height and wraps its width; it is added before the label,
            // so it sits above it in the vertical cell.
            icon.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(17.0f)
            )
            // 深色模式下图标置灰
            if (ThemeManager.isDarkMode) {
                icon.setColorFilter(Color.parseColor("#606067"))
            }
            icon.setImageResource(item.icon)
            layout.addView(icon)
            val label = TextView(context)
            val labelParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            labelParams.setMargins(0, DensityUtils.dp2px(10.0f), 0, 0)
            label.layoutParams = labelParams
            // context!! throws if the fragment has no context at this point, for example after it
            // is detached.
            label.setTextColor(ContextCompat.getColor(context!!, 2131099736))
            label.text = item.text
            layout.addView(label)
            // The listener gets both the item and the book, so a tap is bound to this cell's
            // action and to the menu's book.
            layout.setOnClickListener(ClickDispatcher(item, book, 6))
            b.llActions.addView(layout)
        }
        b.tvBookName.text = book.bookName
        // The cover views are filled from the book's name and cover URL, with the cover-title and
        // flag views passed along.
        loadImageOrTextDefaults(
            b.ivBookCover,
            book.bookName,
            book.bookCover,
            b.tvBookNameCover,
            b.tvBookFlag
        )
    }

}
