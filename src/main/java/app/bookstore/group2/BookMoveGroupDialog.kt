/*
 * Moves a stored set of book entries into an existing or new group. setGroups, or setSingleGroup,
 * replaces the stored names, then fetches all groups under a loading indicator. It opens a list
 * dialog whose view is bound by GroupListBindLambda with this instance. moveBooks later sends the
 * stored names to ServerBookStoreManager and invokes onMoved when the call returns true, so
 * setGroups must run first.
 */
package app.bookstore.group2

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.http.cache.tryAwait
import loading.dismissLoading
import loading.showLoading
import app.ui.ToastUtils2
import com.blankj.utilcode.util.NetworkUtils
import app.ui.binding.RecyclerListBinding2
import app.util5.ResUtils
import com.mileno.book.common.R
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import kotlinx.coroutines.launch
import rxhttp.cache.RxHttpManager

class BookMoveGroupDialog(private val fragment: Fragment) {

    /**
     * Written only by setGroups and read by moveBooks; a move always sends whatever the latest
     * setGroups call stored.
     */
    private val groupNames: MutableList<String> by lazy { ArrayList() }

    /**
     * Used as the target id when the caller supplies only a new group name.
     */
    val defaultGroupId = "-999"

    var onMoved: (() -> Unit)? = null

    /**
     * A null or empty value is ignored, keeping earlier names and opening no dialog.
     */
    fun setSingleGroup(group: String?) {
        if (!group.isNullOrEmpty()) {
            setGroups(mutableListOf(group))
        }
    }

    fun setGroups(group: MutableList<String>) {
        // An empty list returns before clearing, so the previous names stay and no request is
        // made.
        if (group.isEmpty()) return
        groupNames.clear()
        groupNames.addAll(group)
        fragment.lifecycleScope.launch {
            fragment.showLoading()
            val result = BookStoreApi.getAllBookStoreGroup().tryAwait(MoveDialogErrorHandler)
            // A null result opens no dialog, but the loading indicator below is dismissed in both
            // cases.
            if (result != null) {
                val list = result.groups
                val groupDialog = NiceDialogFragment.newInstance(RecyclerListBinding2::class.java)
                groupDialog.configure(
                    SetCancelableLambda
                )
                groupDialog.viewCreatedCallback = GroupListBindLambda(
                    list, this@BookMoveGroupDialog
                )
                groupDialog.addToChildFragment(fragment)
            }
            fragment.dismissLoading()
        }
    }

    fun moveBooks(
        groupId: String?,
        newGroupName: String?
    ) {
        // A non-empty groupId takes precedence and still passes newGroupName along. If both values
        // are null or empty, the call does nothing.
        if (!groupId.isNullOrEmpty()) {
            //移动分组
            if (NetworkUtils.isConnected()) {
                fragment.lifecycleScope.launch {
                    fragment.showLoading()
                    if (ServerBookStoreManager.moveBooksToGroup(groupNames, groupId, newGroupName)) {
                        onMoved?.invoke()
                    }
                    fragment.dismissLoading()
                }
            } else {
                // When offline, only a toast is shown and no coroutine is launched; the same holds
                // in the new-name branch.
                val s = ResUtils.getString2(R.string.res_no_net_1)
                ToastUtils2.showToast(s)
            }
        } else if (!newGroupName.isNullOrEmpty()) {
            if (NetworkUtils.isConnected()) {
                fragment.lifecycleScope.launch {
                    fragment.showLoading()
                    if (ServerBookStoreManager.moveBooksToGroup(groupNames, defaultGroupId, newGroupName)) {
                        onMoved?.invoke()
                    }
                    fragment.dismissLoading()
                }
            } else {
                val s = ResUtils.getString2(R.string.res_no_net_1)
                ToastUtils2.showToast(s)
            }
        }
    }

    /**
     * Given to tryAwait so that request failures are forwarded to RxHttpManager.onError when that
     * hook is set.
     */
    object MoveDialogErrorHandler : Function1<Throwable, Unit> {

        override fun invoke(it: Throwable) {
            RxHttpManager.onError?.invoke(it)
        }
    }
}
