/*
 * Deletes a local book and updates the list when invoked. The record deletion must succeed before
 * the file on disk is removed and the adapter is updated. A failure only shows a toast.
 */
package app.localbook2

import android.util.Log
import app.ui.ToastUtils2
import com.mileno.book.R
import com.mileno.book.common.localbook.bean.LocalBookFileBean
import com.blankj.utilcode.util.FileUtils

class DeleteLocalBookAction(
    private val bean: LocalBookFileBean,
    private val binder: LocalBookBinder
) : () -> Unit {

    override fun invoke() {
        // A positive return is the success test; zero or a negative value falls through to the
        // failure toast and leaves the file untouched.
        val delete = bean.delete()
        if (delete > 0){
            FileUtils.delete(bean.path)
            // 从列表中移除该书，下标无效时只记录日志
            val adapter = binder.adapter()
            // indexOf matches by equals and gives -1 when the bean is absent, which the range
            // check below rejects.
            val position = adapter.items.indexOf(bean)
            if (!(position >= 0 && position < adapter.items.size)) {
                Log.w("RAdapter", "下标越界，size: ${adapter.items.size}, position: $position")
            } else {
                adapter.items.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
            // The count label is rebuilt from the fragment adapter's size after removal, so it
            // reflects the deleted item.
            val fragment = binder.fragment
            fragment.binding.countText.text =
                fragment.getString(R.string.local_books) + ": " + fragment.adapter.items.size + "本"
        }else
            ToastUtils2.show("删除失败")

    }

}
