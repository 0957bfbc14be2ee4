/*
 * On a click, shows loading in the provider's fragment and calls WriterApi.updateWriterChapter for
 * this chapter within that fragment's lifecycle scope. On failure, it hides loading and passes the
 * error to RxHttpManager.onError when that handler is set. On success, it hides loading, shows a
 * toast and posts a ChapterListChangedEvent on LiveEventBus.
 */
package app.cache.route

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.common.evdetor.WriterApi
import com.mileno.book.common.evdetor.provider.WriterBookChapterProvider
import app.writer.ChapterListChangedEvent
import app.http.cache.tryAwait
import kotlinx.coroutines.launch
import rxhttp.cache.RxHttpManager
import app.net.showToast
import writer.WriterBookChapterData

class RecoverClickListener(
    private val provider: WriterBookChapterProvider,
    private val chapterItem: WriterBookChapterData
) : (TextView) -> Unit
{
    override fun invoke(it: TextView)
    {
        provider.fragment.lifecycleScope.launch {

            provider.fragment.showLoading(true)

            WriterApi.updateWriterChapter(
                chapterItem.id!!, null, null, null, 0, 0
            )
                .tryAwait { throwable ->

                    provider.fragment.hideLoading()
                    RxHttpManager.onError?.invoke(throwable)

                }?.run {

                    provider.fragment.hideLoading()
                    showToast("已恢复至草稿箱")
                    LiveEventBus.get(ChapterListChangedEvent::class.java).post(ChapterListChangedEvent())
                }
        }
    }
}
