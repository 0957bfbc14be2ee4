/*
 * Binds local ChapterItem rows like ChapterAdapter, but without the read or download checks. The
 * row whose id equals currentId is bold and tinted, and all other rows are gray6. setItems swaps
 * in the whole list. getView reuses rows through a LocalMuLuViewHolder kept in the view tag and
 * refreshes it from currentId and selected on every bind.
 */
package app.reader.ui

import adsdk.util.AdUtils
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.ImageTextBinding
import com.qq.e.union.tt.R
import novel.source.ChapterItem

class LocalChapterAdapter : ListAdapterBase() {
    private var inflater: LayoutInflater? = null
    private val items = mutableListOf<ChapterItem>()

    /**
     * Synchronized so that concurrent replacements cannot interleave clear and addAll.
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
     * Ids are positions, so they change whenever the list is replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var v = convertView
        var holder: LocalMuLuViewHolder
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent?.context)
        }

        // A new row is inflated only when no view is recycled, and its holder is stored in the
        // view tag for reuse.
        if (v == null) {
            val viewBinding = ImageTextBinding.inflate(this.inflater!!, parent, false)
            holder = LocalMuLuViewHolder(viewBinding)
            v = holder.binding.rootView
            v.tag = holder
        } else {
            holder = v.tag as LocalMuLuViewHolder
        }

        holder.chapterId = super.currentId
        holder.highlighted = super.selected

        val chapterItem = this.items[position]
        // For example, with selected true and currentId matching this item, the text and icon are
        // white; with selected false they use shadow_font_color.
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
                holder.binding.textView.typeface = Typeface.DEFAULT
                holder.binding.textView.setTextColor(mutateGray6)
                holder.binding.imageView.imageTintList = mutateGray6
            }
        }
        return v
    }

    class LocalMuLuViewHolder(val binding: ImageTextBinding) {
        var highlighted = false
        var chapterId = ""
    }
}
