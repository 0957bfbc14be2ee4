/*
 * Loads one chapter's details, using the "id" argument, inside a lifecycle coroutine and fills a
 * scrolling text panel with them. The loading state over the scroll view goes from loading to
 * error if the request fails, or to content when a chapter is returned. The chapter name becomes
 * the activity title; the word count, volume name and chapter content go into the three text
 * views.
 */
package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.evdetor.WriterApi
import app.http.cache.tryAwait
import app.ui.binding.ScrollTextPanelBinding
import me.BaseFragment2
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding

@Route(path = "/app/fragment_writer_chapter_finish")
class WriterChapterFinishFragment : BaseFragment2() {
    private val viewBinding: ScrollTextPanelBinding by viewBinding { layoutInflater }
    val chapterId by lazy { arguments?.getString("id") }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        super.initView()
        lifecycleScope.launch {
            showLoading()
            // The !! throws before any request is made if the "id" argument is missing.
            val book = WriterApi.getBookChapterDetail(chapterId!!)
                .tryAwait {
                    showError()
                }
            // A null result leaves the error state that the onError callback has already shown.
            if (book != null) {
                showContent()
                activity?.title = book.chapter_name
                // For example, a chapter_words of 1200 shows as "1200字".
                viewBinding.footerText.text = "${book.chapter_words}字"
                // When ticket is null the text is set to null, which leaves the view empty.
                viewBinding.bodyText.text = book.ticket?.ticketName
                viewBinding.titleText.text = book.chapter_content
            }
        }
    }

    /**
     * The loading, error and content states replace only the scroll view, not the whole root.
     */
    override fun loadSirTarget(): Any {
        return viewBinding.scrollView
    }

    override fun reloadListener(): Callback.OnReloadListener {
        return ReloadSearchListener(this)
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    fun getToolbarVisibility(): Boolean {
        return true
    }

    override fun isLoadingEnabled(): Boolean {
        return true
    }
}
