/*
 * Shows one booklist's summary and its books. The id and title come from the arguments in
 * onLazyCreate, and there one request fills both the summary text and the adapter.
 */
package app.drarator

import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import adapter.MultiTypeAdapter
import app.http.cache.tryAwait
import com.mileno.book.common.drarator.DraraTorApi
import com.mileno.book.common.drarator.provider.DraraTorShuDanBookProvider
import databinding.ShuDanDetailBinding
import decoration.SpacingDecoration
import detail.model.BookInfo
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import app.ui.util.toAnyList
import util.DensityUtils
import viewbinding.ext.viewBinding

class ShuDanDetailFragment : BaseFragment() {

    private var bookId = ""
    private var title = ""
    private val viewModel: ShuDanDetailBinding by viewBinding()
    /**
     * Created when onLazyCreate sets it on the list, so the BookInfo provider is registered before
     * any items arrive.
     */
    private val adapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(BookInfo::class.java, DraraTorShuDanBookProvider())
        }
    }

    override fun createContentView(): View {
        return viewModel.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        bookId = arguments?.getString("id").orEmpty()
        title = arguments?.getString("title").orEmpty()
        getTitleLayout()?.setTitleText(title)
        viewModel.rvItems.run {
            addItemDecoration(SpacingDecoration(SpacingDecoration.Builder(activity).apply {
                setSpacing(DensityUtils.dp(16f))
                setColorRes(android.R.color.transparent)
            }))
            adapter = this@ShuDanDetailFragment.adapter
        }
        lifecycleScope.launch {
            showLoading()
            // On a null result, loading is hidden and the coroutine stops without setting the
            // summary or the list.
            val detail = DraraTorApi.getShuDanDetail("2", bookId, 1)
                .tryAwait {
                    hideLoading()
                }
                ?: return@launch
            hideLoading()
            // The summary is parsed as HTML, so its markup is rendered; a missing summary becomes
            // empty text.
            viewModel.tvDesc.text = Html.fromHtml(detail.article?.summary.orEmpty())
            adapter.replaceAll(detail.books?.list?.toAnyList())
        }
    }

}
