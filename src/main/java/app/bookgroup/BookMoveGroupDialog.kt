/*
 * Moves a set of ids into a book-store group, either an existing group picked from the server's
 * list or a new group created by name. The show methods first store the ids in groupList.
 * moveToGroup later reads them through groups, so a show call must come first. onMoved fires only
 * after the server reports a successful move.
 */
package app.bookgroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.DialogBinding
import app.binding.MoveGroupBinding
import app.dialog.ViewBindingDialogFragment
import app.measurement.CoroutineLauncher
import app.measurement.LazyUtils
import app.measurement.ScopeUtils
import app.ui.ToastUtils2
import app.http.cache.tryAwait
import util.CollectionUtil
import com.mileno.book.R
import com.mileno.book.common.bookstore.BookStoreApi
import com.mileno.book.common.bookstore.store.manager.ServerBookStoreManager
import rxhttp.cache.RxHttpManager
import app.usercenter.UserCenter
import app.util5.ResUtils as ResourceHelper

class BookMoveGroupDialog(val fragment: Fragment) {
    /**
     * Shared between the show methods that fill it and moveToGroup that reads it; each show call
     * replaces its whole contents.
     */
    private val groupList by LazyUtils.createLazy {
        ArrayList<String>()
    }

    var onMoved: (() -> Unit)? = null

    val groups: List<String>
        get() {
            return groupList
        }

    val ungroupedId = "-999"

    fun showSingleGroup(groupId: String?) {
        if (groupId.isNullOrEmpty()) return
        // A single id is wrapped in a list so it takes the same path as showGroups.
        val list = CollectionUtil.asList(groupId)
        showGroups(list)
    }

    fun showGroups(list: List<String>) {
        // An empty list returns early and leaves the previous contents in place.
        if (list.isEmpty()) return
        groupList.clear()
        groupList.addAll(list)
        CoroutineLauncher.launch(fragment.lifecycleScope) {
            // Fullscreen is turned off before the request, and notifyFragmentPaused runs at the
            // end whether or not the dialog was shown.
            ScopeUtils.setFragmentFullscreen(fragment, false)
            // tryAwait yields null on failure after handing the error to RxHttpManager.onError
            // when it is set; a null result skips the dialog.
            val wrapper = BookStoreApi.getAllBookStoreGroup()
                    .tryAwait {
                        RxHttpManager.onError?.invoke(it)
                    }
            if (wrapper != null) {
                val groups = wrapper.groupList
                ViewBindingDialogFragment<MoveGroupBinding>().let { dialog ->
                    dialog.setBindingClass(MoveGroupBinding::class.java)
                    dialog.configure(DialogDismisser)
                    dialog.onViewBound = PayDialogBinder(groups, this@BookMoveGroupDialog)
                    dialog.showInFragment(fragment)
                }
            }
            ScopeUtils.notifyFragmentPaused(fragment)
        }
    }

    /** A new group for the given books: the group-name dialog alone (the group page's new-group button). */
    fun showNewGroup(list: List<String>) {
        if (list.isEmpty()) return
        groupList.clear()
        groupList.addAll(list)
        // Unlike showGroups, nothing is fetched from the server; the binder gets an empty group
        // list.
        ViewBindingDialogFragment<DialogBinding>().setBindingClass(DialogBinding::class.java).apply {
            onViewBound = InputDialogBinder(emptyList(), this@BookMoveGroupDialog)
        }.showInFragment(fragment)
    }

    companion object {
        /**
         * A non-empty groupId moves the stored ids into that group. Otherwise a non-empty
         * groupName creates a new group first and then moves the ids into it. If both are empty,
         * nothing happens. A logged-out user gets only a login toast.
         */
        fun moveToGroup(dialog: BookMoveGroupDialog, groupId: String?, groupName: String?) {
            if (!groupId.isNullOrEmpty()) {
                if (UserCenter.isLoggedIn()) {
                    CoroutineLauncher.launch(dialog.fragment.lifecycleScope) {
                        ScopeUtils.setFragmentFullscreen(dialog.fragment, false)
                        val result = ServerBookStoreManager.moveBookToGroup(
                            dialog.groups, groupId, groupName
                        )
                        if (result) {
                            dialog.onMoved?.invoke()
                        }
                        ScopeUtils.notifyFragmentPaused(dialog.fragment)
                    }
                } else {
                    ToastUtils2.show(ResourceHelper.getStringById(R.string.login_hint))
                }
            } else if (!groupName.isNullOrEmpty()) {
                if (UserCenter.isLoggedIn()) {
                    CoroutineLauncher.launch(dialog.fragment.lifecycleScope) {
                        ScopeUtils.setFragmentFullscreen(dialog.fragment, false)
                        // With no error handler, a failed creation gives null; the fragment state
                        // is restored and the block returns without moving anything.
                        val wrapper = BookStoreApi.createBookStoreGroup(
                            groupName
                        ).tryAwait() ?: let {
                            ScopeUtils.notifyFragmentPaused(dialog.fragment)
                            return@launch
                        }
                        // If groupInfo is null, a null id and name are passed on to
                        // moveBookToGroup.
                        val result = ServerBookStoreManager.moveBookToGroup(
                            dialog.groups,
                            wrapper.groupInfo?.groupId,
                            wrapper.groupInfo?.groupName
                        )
                        if (result) {
                            dialog.onMoved?.invoke()
                        }
                        ScopeUtils.notifyFragmentPaused(dialog.fragment)
                    }
                } else {
                    ToastUtils2.show(ResourceHelper.getStringById(R.string.login_hint))
                }
            }
        }
    }

}
