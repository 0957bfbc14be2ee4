/*
 * Binds a list of chapters to rows of an image-and-text layout. setItems replaces the backing list
 * and redraws everything, and getView reuses recycled rows through a ViewHolder kept in each row's
 * tag. Each row shows the chapter title in bold with colorsa when its id matches currentId, and
 * the row's image is shown only for chapters the reader manager reports as downloaded for the
 * current book. Read and downloaded status are read from the shared manager singletons at bind
 * time, so a change appears only after the list is redrawn.
 */
package app.reader.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.qq.e.union.tt.R

import app.ui.binding.ImageTextBinding

import views.hideView
import views.showView

import app.text.TextConverter

import com.frame.reader.manager.BookManager as ReaderManager
import com.frame.reader.manager.ReaderManager2

import novel.source.ChapterItem

class ChapterListAdapter : ListAdapterBase() {
    private var inflater: LayoutInflater? = null
    private val items = mutableListOf<ChapterItem>()

    class ViewHolder(val binding: ImageTextBinding) {
        var selected: Boolean = false
        var chapterId: String = ""
    }

    @Synchronized
    override fun setItems(items: List<ChapterItem>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }


    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItem(position: Int): Any {
        return this.items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, _convertView: View?, parent: ViewGroup?): View {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent?.context);
        }
        var holder: ViewHolder;
        var convertView = _convertView;
        if (convertView == null) {
            val binding = ImageTextBinding.inflate(inflater!!, parent, false)
            holder = ViewHolder(binding)
            convertView = binding.root
            convertView.tag = holder
        } else {
            // Recycled rows always carry a ViewHolder tag, because every row is created in the
            // branch above and getItemViewType returns a single type.
            holder = convertView.tag as ViewHolder
        }
        // Both values are copied from the adapter on every bind, so a recycled holder never keeps
        // state from the position it showed before.
        holder.selected = selected
        holder.chapterId = currentId

        val narActionItem = this.items[position];
        val colorRes1 = if (holder.selected) R.color.white else 2131099736
        val colorsa = ContextCompat.getColorStateList(
            holder.binding.root.context,
            colorRes1
        );
        val colorsb = ContextCompat.getColorStateList(
            holder.binding.root.context,
            2131100301
        );

        holder.binding.textView.text = TextConverter.translateText(narActionItem.title)
        // Example: with currentId "c12", the row whose id is "c12" gets bold text and colorsa; the
        // read and unread branches both use the regular typeface and colorsb.
        if (holder.chapterId == narActionItem.id) {
            holder.binding.textView.typeface = Typeface.DEFAULT_BOLD
            holder.binding.textView.setTextColor(colorsa);
            holder.binding.imageView.imageTintList = colorsa;
        } else if (ReaderManager2.getInstance()
                .isChapterRead(ReaderManager.getBookId(), narActionItem.id)
        ) {
            holder.binding.textView.typeface = Typeface.DEFAULT;
            holder.binding.textView.setTextColor(colorsb);
            holder.binding.imageView.imageTintList = colorsb;
        } else {
            holder.binding.textView.typeface = Typeface.DEFAULT;
            holder.binding.textView.setTextColor(colorsb);
            holder.binding.imageView.imageTintList = colorsb;
        }

        if (ReaderManager2.getInstance()
                .isChapterDownloaded(ReaderManager.getBookId(), narActionItem.id)
        ) {
            holder.binding.imageView.showView();
        } else {
            holder.binding.imageView.hideView();
        }

        return convertView;
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
