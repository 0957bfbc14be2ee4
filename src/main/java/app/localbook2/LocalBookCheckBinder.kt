/*
 * Binds a row in the import list for a local book file. Name, parent folder, size and modification
 * time are read from the file at the bean's path. Tap handling goes to a listener that holds this
 * binder, the book and the row position.
 */
package app.localbook2

import app.binding.ItemLocalBookCheckBinding
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import adapter.BindingHolder
import com.blankj.utilcode.util.ConvertUtils
import app.util2.TimeFormatter
import java.io.File
import localbook.ImportBookBean

/**
 *  导入本地书籍
 */
class LocalBookCheckBinder(val onBookChecked: (ImportBookBean, Int) -> Unit) : ItemViewBindingProvider<ItemLocalBookCheckBinding, Any>() {

    override fun bindItem(holder: BindingHolder<ItemLocalBookCheckBinding>, viewBinding: ItemLocalBookCheckBinding, item: Any, position: Int) {
        // This cast fails with ClassCastException for any item that is not an ImportBookBean.
        val book = item as ImportBookBean
        // The listener gets the binding position captured now. If rows shift without a rebind,
        // that position can be stale.
        viewBinding.checkView.setOnClickListener(LocalBookItemClickListener(book, this, position))
        val file = File(book.path)
        viewBinding.checkView.isSelected = book.isChecked

        viewBinding.nameText.text = file.name
        viewBinding.pathText.text = file.parent
        // File.length() and lastModified() return 0 for a missing file, so such a row shows zero
        // size and the epoch time.
        viewBinding.sizeText.text = ConvertUtils.byte2FitMemorySize(file.length(), 1)
        viewBinding.timeText.text = TimeFormatter.formatRelative(file.lastModified())
    }
}
