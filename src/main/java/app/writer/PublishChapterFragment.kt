/*
 * Screen for confirming a chapter's publication, receiving the chapter as a parcelable argument.
 * Setup shows the book name, chapter name, volume and character count, or shows an error if the
 * chapter is missing. It also attaches the listeners for the timed switch, time picker row,
 * publish button and done button. The publish() extension reads isTimed and publishTimeMillis and
 * sets published. PublishTimeListener validates picked times against an estimate of server time
 * before storing them.
 */
package app.writer

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View
import androidx.core.view.isGone
import app.base.BaseLoadFragment
import app.binding.PublishChapterBinding
import app.click2.DispatchingClickListener
import writer.WriterBookChapterData as ChapterInfo
import app.net.ServerTime
import router.ActivityResultSender
import app.ui.ToastUtils2
import ui.click.ClickHandler
import ui.click.DispatchClickListener2
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/app/fragment_writer_publish_chapter")
@SuppressLint("SetTextI18n")
class PublishChapterFragment : BaseLoadFragment() {
    val binding by ViewModelLazy2(PublishChapterBinding::class, { layoutInflater })
    /**
     * Uses the device locale and is shared by the time label and the publish request, so both show
     * the same string.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    // Accepts a picked publish time only if it lies after the current server-adjusted time
    inner class PublishTimeListener : ((Long) -> Unit) {
        override fun invoke(time: Long) {
            // When a server time sync exists, the current server time is estimated as the synced
            // server time plus the elapsed time since the sync. For example, a sync of 1,000,000
            // taken at elapsed time 500, read at elapsed time 2,500, gives 1,002,000.
            val serverNow = if (ServerTime.serverTime > 0) {
                SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + ServerTime.serverTime
            } else {
                System.currentTimeMillis()
            }
            // A time equal to the current time is rejected as well, and the previously stored time
            // and label are left unchanged.
            if (time <= serverNow) {
                ToastUtils2.showShort("发布时间不能早于当前时间")
            } else {
                publishTimeMillis = time
                binding.tvPublishTime.text = dateFormat.format(Date(publishTimeMillis))
            }
        }
    }

    val chapter by lazy { arguments?.getParcelable<ChapterInfo>("chapter") }

    /**
     * Set only after a successful publish() call.
     */
    var published = false
    /**
     * When true, publish() sends status 0, the timed flag 1 and the formatted publish time.
     */
    var isTimed = false

    /**
     * Holds 0 until a picked time passes validation in PublishTimeListener.
     */
    var publishTimeMillis: Long = 0

    override fun createContentView(context: android.content.Context): View = binding.root

    override val emptyState: Any get() = binding.content

    override fun getPageTitle(): String = "确认发布"

    override fun onInitView() {
        super.onInitView()
        // A missing chapter argument shows an error page and skips filling the labels.
        val chapterInfo = chapter ?: run {
            showErrorDefault("章节信息异常")
            return
        }
        showContent()
        binding.tvBookName.text = buildString {
            append('《')
            append(chapterInfo.book.bookName)
            append('》')
        }
        binding.tvChapterName.text = chapterInfo.chapter_name
        // The volume label is hidden when the chapter has no ticket.
        binding.tvVolume.isGone = chapterInfo.ticket == null
        binding.tvVolume.text = chapterInfo.ticket?.ticketName
        // Counts characters of the chapter content, not words.
        binding.tvWordCount.text = "${chapterInfo.chapter_content.length}字"
    }

    override fun onInitViews() {
        binding.switchTimedPublish.setOnCheckedChangeListener(CheckedChangeListener(this))
        binding.llPublishTime.setOnClickListener(
            ClickHandler(this, 25)
        )
        binding.btnPublish.setOnClickListener(
            DispatchClickListener2(this, 23)
        )

        binding.btnDone.setOnClickListener(
            DispatchingClickListener(this, 24)
        )
    }

    override fun isCategoryPage() = true

    override fun hasCategoryDivider() = true

    /**
     * Notifies observers on the event bus with a ChapterRecoveredEvent and sets the activity
     * result for the caller.
     */
    fun postPublishedEvent() {
        LiveEventBus.get(ChapterRecoveredEvent::class.java).post(ChapterRecoveredEvent())
        ActivityResultSender(activity).setResult()
    }

    companion object {
        const val defaultState = 0
    }
}
