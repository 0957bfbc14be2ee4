/*
 * Shows a read-only view of one chapter, identified by the "id" argument. On view setup it
 * launches a coroutine tied to the fragment's lifecycle and shows the loading state. It then
 * awaits the chapter detail from the writer API and switches to either the error state or the
 * content state. On success it fills the title, word count, volume name and body from the
 * response.
 */
package app.writer

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.base.BaseLoadFragment
import app.binding.ChapterFinishBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.http.cache.tryAwait
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.evdetor.WriterApi
import kotlinx.coroutines.launch

class ChapterFinishFragment : BaseLoadFragment() {
    private val binding by ViewModelLazy2(ChapterFinishBinding::class, { layoutInflater })
    /**
     * Read once from the fragment arguments, so it reflects the arguments present on first access.
     */
    private val chapterId by lazy { arguments?.getString("id") }

    override fun getReloadListener(): Callback.OnReloadListener {
        return ViewReloadListenerE(this)
    }

    override fun createContentView(context: Context) = binding.root

    override fun getContentView() = binding.content

    override fun onInitViews() {
        super.onInitViews()
        lifecycleScope.launch {
            showLoading()
            // Requires the "id" argument; if it is absent, this throws inside the coroutine before
            // any request is made.
            val id = chapterId!!
            // On failure the block switches the page to the default error state, and the content
            // below is filled only when a non-null response comes back.
            val response = WriterApi.getBookChapterDetail(id).tryAwait {
                showErrorDefault()
            }
            if (response != null) {
                showContent()
                setTitle(response.chapterName)
                // Label text reading "This chapter has N characters", built from the response's
                // word count, for example 3200 gives "本章共：3200字".
                binding.tvWordCount.text = "本章共：${response.wordCount}字"
                // The volume is nullable, so a chapter without one leaves this label with no text.
                binding.tvVolume.text = response.volume?.name
                binding.tvContent.text = response.content
            }
        }
    }

    override fun isCategoryPage() = true

    override fun hasCategoryDivider() = true
}
