/*
 * Shows the lines of one log text file as a list, newest line first. The "path" argument names a
 * directory. On the first refresh with no file chosen, it looks there for today's file named by
 * the yyyy-MM-dd pattern plus ".txt"; if that is missing, it offers a dialog listing every file
 * instead. Once logFile is set, the refresh block reads the file off the main thread and replaces
 * the adapter items, each drawn by TextItemBinder as a plain TextView. The toolbar menu reopens
 * the same file picker at any time.
 */
package com.mileno.book.common.usercenter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ext.ViewBindingLazy as ViewBindingDelegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import databinding.FragmentLookLogBinding
import dateutil.getDateFormat
import app.dialog.ButtonDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapter.CommonViewHolder
import adapter.MultiTypeAdapter
import adapter.ViewItemProvider
import app.list.BaseListFragment
import app.ui.widget.showItemsInActivity
import java.io.File
import java.util.Date

/**
 * 日志查看
 */
@Route(path = "/app/fragment_look_log")
class LookLogFragment : BaseListFragment() {

    /**
     * Inflated from layoutInflater; its root is returned by createView, and its rvItems and
     * swipeRefresh supply the base list views.
     */
    val viewBinding: FragmentLookLogBinding by ViewBindingDelegate(FragmentLookLogBinding::class, { layoutInflater })

    override val recyclerView: SwipeRecyclerView
        get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout
        get() = viewBinding.swipeRefresh

    override val isLoadMoreEnabled: Boolean
        get() = true

    override val isRefreshEnabled: Boolean
        get() = true

    /**
     * Null until today's file is found or the user picks one; whether it is set decides which
     * branch the refresh block takes.
     */
    private var logFile: File? = null

    private var logPath = ""

    override fun registerItemTypes(adapter: MultiTypeAdapter<Any>) {
        adapter.register(String::class.java, TextItemBinder())
    }

    override fun initArguments(arguments: Bundle?) {
        // orEmpty turns a missing argument into an empty string, so logPath is never null.
        logPath = arguments?.getString("path").orEmpty()
    }

    override fun addExportMenu() {
        super.addExportMenu()
        // Added after the base menu items, so the export entries stay in place.
        getTitleBar().toolbar?.addTextMenu("选择日志") {
            loadLogFiles()
        }
    }

    override fun createView(context: Context): View {
        return viewBinding.root
    }

    override fun setupViews() {
        val controller = ensureController()
        controller.startRefresh {
            lifecycleScope.launch {
                if (logFile == null) {
                    // listFiles returns null when the path is not a readable directory; orEmpty
                    // makes that an empty array, so find falls through to the picker.
                    val fileList = File(logPath).listFiles().orEmpty()
                    val today = getDateFormat("yyyy-MM-dd").format(Date())
                    val file = fileList.find {
                        it.name == today + ".txt"
                    } ?: return@launch loadLogFiles()
                    this@LookLogFragment.logFile = file
                    // Called only after logFile is set, so any following run of this block takes
                    // the reading branch.
                    controller.refreshDefault()
                } else {
                    showLoading()
                    // Newest lines first
                    val strList = withContext(Dispatchers.IO) {
                        // Reads the whole file into memory on the IO dispatcher; asReversed gives
                        // a reversed view, so for lines A, B, C the list shows C, B, A.
                        logFile?.bufferedReader()?.readLines()?.asReversed()
                    }
                    // Covers both a null logFile and a file with no lines.
                    if (strList.isNullOrEmpty()) {
                        showEmptyView()
                    } else {
                        subtitle = logFile?.name
                        getAdapter().replaceAll(strList)
                        showContent()
                    }
                }
            }
        }
    }

    /**
     * Builds one dialog button per regular file in logPath; directories are skipped.
     */
    private fun loadLogFiles() {
        val fileList = File(logPath).listFiles().orEmpty()
        val items = arrayListOf<ButtonDialogBuilder.ButtonItem>()
        fileList.forEach { file ->
            if (file.isFile && file.exists()) {
                items.add(
                    ButtonDialogBuilder.ButtonItem(file.name) { _ ->
                        logFile = file
                        // logFile is set before reloading, so the reload reads the tapped file.
                        reloadData()
                    }
                )
            }
        }
        // With nothing to pick, the empty view is shown and no dialog opens.
        if (items.isEmpty()) {
            showEmptyView()
        } else {
            showItemsInActivity(activity(), items) {
                showEmptyView()
            }
        }
    }

    class TextItemBinder: ViewItemProvider<String>() {
        /**
         * 0 because onCreateView builds the view in code instead of from a layout.
         */
        override val layoutId: Int
            get() = 0

        override fun onCreateView(context: Context): View {
            return TextView(context).apply {
                // Padding values are pixels; only the top and bottom are padded, to separate the
                // lines.
                setPadding(0, 10, 0, 10)
                // RecyclerView.LayoutParams let each line span the full list width.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        /**
         * The cast holds because onCreateView only ever creates a TextView.
         */
        override fun onBind(holder: CommonViewHolder, item: String, position: Int) {
            (holder.itemView as TextView).text = item
        }
    }
}
