/*
 * Backs the chapter list of a local book with the same replace-and-refresh and holder-reuse scheme
 * as the other chapter adapters. Each bind copies the current chapter id and night-mode flag into
 * the holder and sets the formatted title. Only the current chapter is bold and primary-colored;
 * every other row uses default weight and the secondary color. The download icon is tinted to
 * match, but this adapter does not set its visibility.
 */
package app.reader.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ChapterItemBinding
import app.book2.BookChapterData
import text.formatTitle
import com.bytedance.sdk.openadsdk.R

/**
 * 本地小说的章节目录列表，维护了一个章节数据数组，并根据position设置view的内容
 */
class LocalChapterAdapter : ChapterAdapterBase() {
    private var inflater: LayoutInflater? = null
    private val chapters: ArrayList<BookChapterData> = ArrayList()

    /**
     * 更新章节数组
     */
    @Synchronized
    override fun setChapters(chapters: List<BookChapterData>) {
        // Clear then add so the new list replaces the old one; an empty list leaves zero rows.
        this.chapters.clear()
        this.chapters.addAll(chapters)
        notifyDataSetChanged()//更新adapter，listview所有数据都会刷新
    }

    override fun getCount(): Int {
        return chapters.size
    }

    override fun getItem(position: Int): Any {
        return chapters[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent?.context
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        val holder: LocalChapterViewHolder
        val finalView: View
        
        // Inflate only when nothing is recycled; the tag keeps the holder for the cast below.
        if (convertView == null) {
            val binding = ChapterItemBinding.inflate(inflater!!, parent, false)
            holder = LocalChapterViewHolder(binding)
            finalView = binding.root
            finalView.tag = holder
        } else {
            holder = convertView.tag as LocalChapterViewHolder
            finalView = convertView
        }
        
        // Copied on every bind so a reused holder drops the previous row's state.
        holder.currentChapterId = currentChapterId
        holder.nightMode = nightMode

        val data = chapters[position]

        // Night mode switches only the primary color; the secondary color is the same in both
        // modes.
        val primaryColor = if (holder.nightMode)
            ContextCompat.getColorStateList(holder.binding.root.context, R.color.white)
        else
            ContextCompat.getColorStateList(holder.binding.root.context, 2131099734)

        val secondaryColor = ContextCompat.getColorStateList(holder.binding.root.context, 2131100450)

        holder.binding.tvChapter.text = formatTitle(data.title)

        // Plain id equality: e.g. current id "7" bolds only the row whose chapterId is "7".
        val isCurrentChapter = holder.currentChapterId == data.chapterId
        
        if (isCurrentChapter) {
            holder.binding.tvChapter.typeface = Typeface.DEFAULT_BOLD
            holder.binding.tvChapter.setTextColor(primaryColor)
            holder.binding.ivHadDownload.imageTintList = primaryColor
        } else {
            holder.binding.tvChapter.typeface = Typeface.DEFAULT
            holder.binding.tvChapter.setTextColor(secondaryColor)
            holder.binding.ivHadDownload.imageTintList = secondaryColor
        }

        return finalView
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
    
    /**
     * ViewHolder：缓存条目的binding以及当前章节、夜间模式状态
     */
    class LocalChapterViewHolder(val binding: ChapterItemBinding) {
        var currentChapterId: String = ""
        var nightMode: Boolean = false
    }
}
