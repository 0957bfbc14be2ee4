/*
 * Recolours the reader's drawer from a page style: the chapter background goes on the root, and
 * the font colour goes on the book-info and sort texts. It also sets the catalog rows' night mode.
 */
package readerui

import app.reader.style.PageStyle
import com.frame.reader.ui.ReaderDrawerBinder

/** The drawer takes the page style's chapter background and text colour. */
class DrawerStyleAction(private val drawer: ReaderDrawerBinder) : (PageStyle) -> Unit {
    override fun invoke(style: PageStyle) {
        val binding = drawer.viewBinding
        binding.root.setBackgroundColor(android.graphics.Color.parseColor(style.chapterBgColor))
        val textColor = style.parseFontColor()
        binding.tvBookName.setTextColor(textColor)
        binding.tvBookState.setTextColor(textColor)
        binding.tvBookAuthor.setTextColor(textColor)
        binding.tvSort.setTextColor(textColor)
        drawer.catalogAdapter().nightMode = style.isDark
        // The adapter is notified so that rows already shown pick up the night mode.
        drawer.catalogAdapter().notifyDataSetChanged()
    }
}
