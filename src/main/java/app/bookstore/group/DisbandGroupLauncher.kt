/*
 * Acts as a no-argument function that launches a coroutine in the fragment's lifecycle scope to
 * delete the current group on the server.
 */
package app.bookstore.group

import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import bookstore.groupdetail.BookStoreGroupDetailFragment as FragmentBookStoreGroupDetail
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.launch

/**
 * 解散群组
 */
class DisbandGroupLauncher(private val fragment: FragmentBookStoreGroupDetail) : () -> Unit by {
    fragment.lifecycleScope.launch {
        val groupId = fragment.viewModel.groupId
        val ret = ServerBookStoreManager.deleteBookStoreGroup(groupId)
        // Toast and close happen only on success; a false result leaves the screen silent and
        // open.
        if (ret) {
            ToastUtils2.show("解散成功！")
            fragment.finishHostActivity()
        }
    }
}
