/*
 * Binds one downloaded-book row. Source, title and a colored chapter summary are filled first,
 * then the book's state decides how the retry icon and progress bar look and which click listener
 * they carry. States are checked in the order pending, error, downloading, paused, and the first
 * match returns early, so a book flagged both pending and error shows as pending. Pending and
 * error replace the chapter summary with a red status line; the other states keep it.
 */
package download

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.ItemDownloadBookBinding
import bookdownload.FragmentHost
import com.frame.reader.manager.download.TableBook
import com.mileno.book.R
import kotlin.math.max
import adapter.BindingHolder
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import ui.click.ActionClickListener
import ui.click.ClickDispatcher
import ui.click.FontAndSwitchClickListener
import ui.click.MultiClickListener2
import app.util5.ResUtils as ColorHelper
import viewutils.DateFormatter
import widgets.SpanBuilderUtils

class DownloadBookItemBinder(val controller: FragmentHost) :
    ItemViewBindingProvider<ItemDownloadBookBinding, Any>() {
    override fun bindItem(holder: BindingHolder<ItemDownloadBookBinding>, binding: ItemDownloadBookBinding, item: Any, position: Int) {
        val t = binding as ItemDownloadBookBinding
        val data = item as TableBook
        t.root.setOnClickListener(FontAndSwitchClickListener(this, data, 3))
        t.tvSourceName.text = data.sourceName
        t.tvBookName.text = data.bookName

        t.tvBookDownloadNumber.apply {
            data.apply {
                val successColor = ColorHelper.colorOf(t.tvBookDownloadNumber, R.color.md_blue_500)
                val totalColor = ColorHelper.colorOf(t.tvBookDownloadNumber, R.color.md_grey_500)
                val errorColor = ColorHelper.colorOf(t.tvBookDownloadNumber, R.color.md_red_500)
                val spannable = SpannableStringBuilder().apply {
                    // Segments are appended in order, each with its own color. For example, 5 done
                    // and 2 failed out of 20 gives "已下载:5章  失败:2章  共:20章". The failure segment is
                    // left out when no chapters failed.
                    SpanBuilderUtils.append(
                        this,
                        "已下载:${successChapterCount}章",
                        successColor
                    )
                    if (errorChapterCount > 0) {
                        SpanBuilderUtils.append(
                            this,
                            "  失败:${errorChapterCount}章",
                            errorColor
                        )
                    }
                    SpanBuilderUtils.append(
                        this,
                        "  共:${totalChapterCount}章",
                        totalColor
                    )
                }
                // SpannedString copies the builder into immutable text before it is set.
                text = SpannedString(spannable)
            }
        }

        if (data.isPending) {
            t.retry.visibility = View.GONE
            t.progressBar.visibility = View.GONE
            val builder = SpannableStringBuilder()
            //等待下载中
            val red = ColorHelper.colorOf(t, R.color.md_red_500)
            val start1 = builder.length
            val color1 = ForegroundColorSpan(red)
            builder.append( "等待下载中…")
            builder.setSpan(color1, start1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            t.tvBookDownloadNumber.text = SpannedString(builder)
            return
        }
        if (data.isError) {
            /*
             * 进度条禁用，图标改为重试
             */
            t.retry.visibility = View.VISIBLE
            t.progressBar.visibility = View.GONE
            val builder = SpannableStringBuilder()
            //错误信息
            val red = ColorHelper.colorOf(t, R.color.md_red_500)
            val start1 = builder.length
            val color1 = ForegroundColorSpan(red)
            // The message is the localized error label, a colon and the book's errorMessage(). It
            // replaces the chapter summary set above.
            builder.append(DateFormatter.getString(
                t,
                R.string.text_error
            ) + ": " + data.errorMessage())
            builder.setSpan(color1, start1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            t.tvBookDownloadNumber.text = SpannedString(builder)
            // Retry is wired only here and in the finished-with-failures branch, which uses a
            // different listener and code 4.
            t.retry.setOnClickListener(ClickDispatcher(data, this, 3))
            return
        }


        if (data.isDownloading) {
            /*
             * 显示下载进度和图标，图标变为暂停
             * 重试图标禁用
             */
            t.retry.visibility = View.GONE
            val progressBar = t.progressBar
            // Failed chapters count as processed, so progress is success plus error.
            val progress = data.successChapterCount + data.errorChapterCount
            progressBar.progress = progress
            val max = data.totalChapterCount
            // The max is raised to at least progress so the bar never overflows. For example, 8
            // done, 3 failed and 10 total gives progress 11 and max 11.
            progressBar.max = max(progress, max)
            //显示暂停
            progressBar.isPaused = true
            progressBar.invalidate()
            progressBar.visibility = View.VISIBLE
            progressBar.setOnClickListener(ActionClickListener(data, 10))
            return
        }

        if (data.isPause) {
            /*
             * 显示下载进度和图标，图标变为继续
             * 重试图标禁用
             */
            t.retry.visibility = View.GONE
            val progressBar = t.progressBar
            val progress = data.successChapterCount + data.errorChapterCount
            val max = data.totalChapterCount
            progressBar.progress = progress
            progressBar.max = max(progress, max)
            //显示继续
            progressBar.isPaused = false
            progressBar.invalidate()
            progressBar.visibility = View.VISIBLE
            // Paused rows resume through IndexedClickListener with code 9, while downloading rows
            // use ActionClickListener with code 10.
            progressBar.setOnClickListener(app.listener2.IndexedClickListener(data, 9))
            return
        }
        // 隐藏进度条，有失败章节时显示重试
        t.progressBar.visibility = View.GONE
        // This point is reached only when the book is not pending, in error, downloading or
        // paused.
        if (data.errorChapterCount > 0) {
            t.retry.visibility = View.VISIBLE
            t.retry.setOnClickListener(MultiClickListener2(data, this, 4))
        } else {
            t.retry.visibility = View.GONE
        }
    }
}
