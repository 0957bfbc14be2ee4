/*
 * A routed list fragment whose rows are plain strings, each drawn in a TextView built in code and
 * loaded on refresh by LookLogLoader. The folder path comes from the "path" argument. A title-bar
 * action lists every file in that folder and up to two levels below in an action-sheet dialog.
 * Each item's callback is a LookLogFileSelector for its file, and a LookLogRetryAction for this
 * fragment is also handed to the dialog.
 */
package com.mileno.book.common.usercenter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewItemProvider
import adapter.MultiTypeAdapter
import adapter.CommonViewHolder
import app.dialog.ActionSheetBuilder
import app.dialog.NoopItemAction
import app.list.BaseListFragment
import app.ui.widget.addRightText
import app.ui.widget.getPageHost
import app.widget.DialogHelper
import viewbinding.ext.ViewBindingLazy
import app.ui.binding.RefreshListBinding6
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.io.File
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_look_log")
class FragmentLookLog : BaseListFragment() {
    private val viewBindingLazy: Lazy<RefreshListBinding6> =
        ViewBindingLazy(RefreshListBinding6::class, { layoutInflater })
    val viewBinding: RefreshListBinding6
        get() = viewBindingLazy.value

    var path: String = ""
    override fun initArguments(arguments: Bundle?) {
        // A missing bundle or missing key leaves path empty, which loadLogFiles turns into the
        // empty state.
        path = arguments?.getString("path") ?: ""
    }

    override fun initView() {
        super.initView()
        // The button is only added when a page host and title bar exist; each tap rebuilds the
        // file list from disk.
        getPageHost()?.getTitleBar()?.addRightText("选择日志") { loadLogFiles() }
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(String::class.java, LogFileAdapter())
    }

    override fun setupViews() {
        val loadingController = getLoadingController()
        loadingController.setOnRefresh {
            lifecycleScope.launch {
                // A new LookLogLoader is made for each refresh, with this fragment and the
                // controller.
                LookLogLoader(this@FragmentLookLog, loadingController).load()
            }
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    fun isRefreshEnabled(): Boolean {
        return true
    }

    fun isLoadMoreEnabled(): Boolean {
        return true
    }

    class LogFileAdapter : ViewItemProvider<String>() {
        override fun bind(holder: CommonViewHolder, item: String, position: Int) {
            (holder.itemView as TextView).text = item
        }

        override fun createView(context: Context): View {
            return ((TextView(context)).apply {
                // Padding is in raw pixels: 10 at top and bottom, none at the sides.
                setPadding(0, 10, 0, 10)
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                layoutParams = RecyclerView.LayoutParams(-1, -2)
            })
        }

        // The item view is built in code, so there is no layout resource
        override fun getLayoutId(): Int {
            return 0
        }
    }

    var selectedFile: File? = null
    fun loadLogFiles() {
        // The folder's files and those of its loggers' folders (xb_log/<tag>/<date>); a path that is
        // not a readable directory, for example an empty path, gives no files.
        val folder = File(path)
        val fileList = folder.walk().maxDepth(2)
        val actions = mutableListOf<ActionSheetBuilder.ActionItem>()
        fileList.forEach { f ->
            if (f.isFile && f.exists()) {
                // The label is the path relative to the folder, for example folder/tag/x.log shows
                // as tag/x.log.
                val item = ActionSheetBuilder.ActionItem(f.relativeTo(folder).path, null)
                item.callback = NoopItemAction
                item.callback = LookLogFileSelector(this, f)
                actions.add(item)
            }
        }
        // With no files the fragment shows its empty state rather than an empty dialog.
        if (actions.isEmpty()) {
            showEmpty()
        } else {
            DialogHelper.showItemsActivity(requireActivity(), actions, LookLogRetryAction(this))
        }
    }
}
