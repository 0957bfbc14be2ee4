/*
 * Shows two lists of books from the local repository, unfinished downloads and finished ones, and
 * rebuilds both from scratch whenever the repository reports a download event. The listener is
 * attached in onResume and removed in onPause, so events only refresh the page while it is in the
 * foreground. A title button leads to the download settings.
 */
package app.obbefen.download

import com.mileno.book.R
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import adapter.MultiTypeAdapter
import app.fragment.StatefulFragment as BaseFragment
import app.download.DownloadListener as BookDownloadListener
import app.download.list.DownloadBookAdapter
import app.ui.binding.ListPanelBinding3
import app.ui.binding.ProgressStatusBinding
import com.frame.reader.manager.BookManager as ReaderManager
import com.frame.reader.manager.download.TableBook
import viewbinding.ext.ViewBindingLazy

/**
 * 下载管理页，分别列出下载中和已下载的书籍
 */

@Route(path = "/app/fragment_book_download")
class DownloadFragment : BaseFragment() {

    val viewBinding by ViewBindingLazy(ListPanelBinding3::class, { layoutInflater })
    private val downloadingAdapter = MultiTypeAdapter<TableBook>()
    private val downloadedAdapter = MultiTypeAdapter<TableBook>()

    override fun onLazyCreate() {
        super.onLazyCreate()
        // add settings button
        getTitleLayout()?.addText(getString(R.string.xb_shezhi))?.setOnClickListener(
            SettingsClickListener
        )
        // One binder instance serves both adapters, so each row renders the same way whichever
        // list holds it.
        val itemBinder = DownloadBookAdapter(this)
        downloadingAdapter.register(TableBook::class.java, itemBinder)
        downloadedAdapter.register(TableBook::class.java, itemBinder)

        viewBinding.run {
            // The secondary list holds unfinished books and the primary list finished ones.
            secondaryList.adapter = downloadingAdapter
            primaryList.adapter = downloadedAdapter
        }
        // Lists are filled before pending downloads start, so the page shows the current state
        // before events arrive.
        refreshDownloadLists()
        ReaderManager.localRepository.startPendingDownloads()
    }

    /**
     * Each book lands in exactly one list by its isFinish flag: with three books where one is
     * finished, the downloading list gets two and the finished list one. Both adapters are
     * replaced wholesale rather than updated per item.
     */
    fun refreshDownloadLists() {
        val booksState = ReaderManager.localRepository.getAllBooks()
        // booksState 列表里的书按照下载状态，分到两个 list 中
        val downloadingList by lazy { mutableListOf<TableBook>() }
        for (bookState in booksState) {
            if (!bookState.isFinish) {
                downloadingList.add(bookState)
            }
        }
        val downloadedList by lazy { mutableListOf<TableBook>() }
        for (bookState in booksState) {
            if (bookState.isFinish) {
                downloadedList.add(bookState)
            }
        }
        downloadingAdapter.replaceAll(downloadingList)
        downloadedAdapter.replaceAll(downloadedList)
        viewBinding.run {
            // A section is hidden when its list is empty, so a page with no downloads shows
            // neither header.
            llDownloading.visibility = if (downloadingAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
            llDownloaded.visibility = if (downloadedAdapter.items.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the callback stops events from rebuilding the lists of a page that is no longer
        // shown.
        ReaderManager.localRepository.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // The callback goes back on here, but events fired while paused are not replayed; the next
        // event triggers a full refresh.
        ReaderManager.localRepository.setCallback(listener)
    }

    /**
     * 自定义的下载进度回调
     */
    private var listener: BookDownloadListener? = object : BookDownloadListener {
        override fun onQueued(bookId: String) = refreshDownloadLists()
        // Every progress tick rebuilds both lists from the repository rather than updating one
        // row.
        override fun onProgress(bookId: String, progress: Int, downSize: Int, totalSize: Int) = refreshDownloadLists()
        override fun onPause(bookId: String) = refreshDownloadLists()
        override fun onComplete(bookId: String) = refreshDownloadLists()
        override fun onResume(bookId: String) = refreshDownloadLists()
        override fun onError(bookId: String) = refreshDownloadLists()
    }

    override fun createContentView(): View {
        return viewBinding.root
    }
}
