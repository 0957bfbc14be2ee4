/*
 * Rebuilds a chapter edit fragment's shortcut list from a word list, always putting one edit entry
 * first and the words after it, then redraws the whole list.
 */
package app.writer

import adapter.NullSafeList
import writer.ShortcutWordItem as ShortcutWord
import com.mileno.book.common.evdetor.provider.WriterShortcutEditProvider

class ShortcutEditAdapterUpdater(private val editFragment: ChapterEditFragment): (List<ShortcutWord>) -> Unit {

    override fun invoke(list: List<ShortcutWord>) {
        val adapter = editFragment.adapter
        val dataList = NullSafeList<Any>()
        dataList.add(WriterShortcutEditProvider.EditItem())
        dataList.addAll(list)
        adapter.items.clear()
        adapter.items.addAll(dataList)
        adapter.notifyDataSetChanged()
    }
}
