/*
 * Binds a list of ChapterItem rows for a BaseAdapter-backed list, showing each chapter's title and
 * marking the current chapter in bold. setItems replaces the whole list and asks for a redraw.
 * getView reuses row views through a MuLuViewHolder kept in the view tag, and reads currentId and
 * selected from ListAdapterBase on every bind, so changes to them only appear after the next bind.
 * The icon is shown only when the reader's chapter cache reports the chapter as downloaded for the
 * current book id.
 */
package app.reader.ui

import adsdk.util.AdUtils
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.ImageTextBinding
import app.util2.ViewUtils
import com.frame.reader.manager.BookManager as ReaderManager
import com.qq.e.union.tt.R
import novel.source.ChapterItem

class ChapterAdapter : ListAdapterBase() {
    private var inflater: LayoutInflater? = null
    private val items = mutableListOf<ChapterItem>()

    /**
     * Synchronized so that concurrent callers cannot interleave their clear and addAll calls into
     * a mixed list.
     */
    @Synchronized
    override fun setItems(list: List<ChapterItem>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItem(position: Int): Any {
        return this.items[position]
    }

    /**
     * Row ids are just positions, so they are not stable across setItems calls.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v = convertView
        var holder: MuLuViewHolder
        // The inflater is created lazily from the first parent's context and is kept for later
        // rows.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent?.context)
        }

        if (v == null) {
            val viewBinding = ImageTextBinding.inflate(this.inflater!!, parent, false)
            holder = MuLuViewHolder(viewBinding)
            v = holder.binding.rootView
            v.tag = holder
        } else {
            holder = v.tag as MuLuViewHolder
        }

        // These are copied on every bind because a recycled holder may still carry values from an
        // earlier bind.
        holder.chapterId = super.currentId
        holder.highlighted = super.selected

        val chapterItem = this.items[position]
        // In highlighted mode the current chapter is white, otherwise it uses shadow_font_color;
        // every other row uses gray6.
        val mutateTextColor = ContextCompat.getColorStateList(holder.binding.rootView.context, if (holder.highlighted) R.color.white else R.color.shadow_font_color)
        val mutateGray6 = ContextCompat.getColorStateList(holder.binding.rootView.context, R.color.gray6)

        holder.binding.textView.text = AdUtils.translateText(chapterItem.title)
        when (holder.chapterId == chapterItem.id) {
            true -> {
                holder.binding.textView.typeface = Typeface.DEFAULT_BOLD
                holder.binding.textView.setTextColor(mutateTextColor)
                holder.binding.imageView.imageTintList = mutateTextColor
            }
            else -> {
                if (ReaderManager.getChapterCache().isChapterRead(ReaderManager.getBookId(), chapterItem.id)) {
                    holder.binding.textView.typeface = Typeface.DEFAULT
                    holder.binding.textView.setTextColor(mutateGray6)
                    holder.binding.imageView.imageTintList = mutateGray6
                } else {
                    holder.binding.textView.typeface = Typeface.DEFAULT
                    holder.binding.textView.setTextColor(mutateGray6)
                    holder.binding.imageView.imageTintList = mutateGray6
                }
            }
        }
        when {
            // Visibility is set in both branches, so a recycled row never keeps the previous
            // chapter's icon state.
            ReaderManager.getChapterCache().isChapterDownloaded(ReaderManager.getBookId(), chapterItem.id) -> {
                ViewUtils.showView(holder.binding.imageView)
            }
            else -> {
                ViewUtils.hideView(holder.binding.imageView)
            }
        }
        return v
    }

    class MuLuViewHolder(val binding: ImageTextBinding) {
        var highlighted = false
        var chapterId = ""
    }
}
