/*
 * Fetches the author's data from v1/author/{uuid} as a ChapterDetail and fills the writing-data
 * screen. Three (current, previous) read-count pairs go into rateRanges before tab 0 is selected.
 * Each banner becomes an expo row with reads and changes for today, the week and the month. Four
 * totals fill the summary texts. On a null tryAwait result the function returns, and
 * LoadChapterDetailErrorHandler has already run.
 */
package app.writer

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.get
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import await.asSimpleClass
import app.http.cache.tryAwait
import com.mileno.book.R
import config.AppPreferences
import databinding.ItemBookExpoBinding
import format.formatNumber
import model.ChapterDetail
import net.get
import prefs.readString
import span.SpanHelper
import span.TextSpan

/**
 * Calls `v1/author/{uuid}` and renders the writing data on success.
 */
suspend fun WritingDataFragment.loadChapterDetail() {
    showLoading()
    val authorUuid = uuid
    // Falls back to the stored base URL when none has been set yet
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    val detail = RxHttpManager.get("${CacheUrl.baseUrl}v1/author/$authorUuid")
        .asSimpleClass<ChapterDetail>()
        .tryAwait(LoadChapterDetailErrorHandler(this)) ?: return
    showContent()
    // Clearing first means a reload replaces the pairs instead of adding to them; the order is
    // day, week, month.
    rateRanges.apply {
        clear()
        add(detail.readCountToday to detail.readCountYesterday)
        add(detail.readCountWeek to detail.readCountLastWeek)
        add(detail.readCountMonth to detail.readCountLastMonth)
    }
    // This runs after the refill, so the tab reads this load's pairs.
    selectTab(0)
    // The expo section is hidden when there are no banners, and old rows are removed so that
    // repeated loads do not duplicate them.
    viewBinding.llBookExpo.isVisible = detail.banners.isNotEmpty()
    viewBinding.llBookExpoItems.removeAllViews()
    detail.banners.forEach {
        // Each row is inflated without being attached, then added once in also.
        ItemBookExpoBinding.inflate(layoutInflater, viewBinding.llBookExpoItems, false).apply {
            tvTitle.text = it.title
            tvTodayReads.text = formatNumber(it.todayReads)
            SpanHelper.setSpans(
                tvTodayChange,
                arrayOf(
                    TextSpan().apply { text = "今日  " },
                    TextSpan().apply {
                        // The change is shown as the formatted number with "+" put in front and
                        // the accent colour applied.
                        text = "+${formatNumber(it.todayChange)}"
                        color = ContextCompat.getColor(requireContext(), R.color.accent)
                    }
                )
            )
            tvWeekReads.text = formatNumber(it.weekReads)
            SpanHelper.setSpans(
                tvWeekChange,
                arrayOf(
                    TextSpan().apply { text = "本周  " },
                    TextSpan().apply {
                        text = "+${formatNumber(it.weekChange)}"
                        color = ContextCompat.getColor(requireContext(), R.color.accent)
                    }
                )
            )
            tvMonthReads.text = formatNumber(it.monthReads)
            SpanHelper.setSpans(
                tvMonthChange,
                arrayOf(
                    TextSpan().apply { text = "本月  " },
                    TextSpan().apply {
                        text = "+${formatNumber(it.monthChange)}"
                        color = ContextCompat.getColor(requireContext(), R.color.accent)
                    }
                )
            )
        }.also {
            viewBinding.llBookExpoItems.addView(it.root)
        }
    }
    // The summary counts all go through formatNumber, like the banner figures.
    viewBinding.tvCollectCount.text = formatNumber(detail.collectCount)
    viewBinding.tvCommentCount.text = formatNumber(detail.commentCount)
    viewBinding.tvFansCount.text = formatNumber(detail.fansCount)
    viewBinding.tvTotalWords.text = formatNumber(detail.totalWords)
}
