/*
 * Shows one book list. The id and title come from the arguments, the title goes into the title
 * bar, and a single coroutine requests page 1 of the list through DraraTorApi. On success, the
 * HTML article text is rendered into titleView and the books replace the adapter's items. On
 * failure, only the loading indicator is hidden.
 */
package app.drarator

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.fragment.StatefulFragment as BaseFragment
import book.detail2.BookDetailData
import com.mileno.book.common.drarator.DraraTorApi
import com.mileno.book.common.drarator.provider.DraraTorShuDanBookProvider
import app.ui.binding.RecyclerTitleBinding
import decoration.SpacingDecoration as ItemSpacingDecoration
import app.imageext.toObjectList
import app.http.cache.tryAwait
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import loading.showLoading as setLoading
import loading.dismissLoading as hideLoading
import app.drarator.tab.DraraTorTabRecommentArticleBookWarpper as DraraTorTabRecommentArticleBookWrapper
import util.DensityUtils as DensityUtil
import viewbinding.ext.ViewBindingLazy

/**
 * 书单详情
 */
@Route(path = "/app/fragment_shudan_detail")
class FragmentShuDanDetail : BaseFragment() {
    private val viewBinding by ViewBindingLazy(RecyclerTitleBinding::class, { layoutInflater })
    private val adapter by lazy {
        MultiTypeAdapter<Any>().apply {
           register(BookDetailData::class.java, DraraTorShuDanBookProvider())
        }
    }
    private var bookListId = ""
    private var title = ""

    override fun onLazyCreate() {
        super.onLazyCreate()
        arguments?.apply {
            // Both fall back to an empty string when absent, so the request below still runs with
            // an empty id.
            bookListId = getString("id", "")
            title = getString("title", "")
        }
        titleLayout?.setTitleText(title)
        viewBinding.recyclerView.apply {
            // Puts 16dp of transparent spacing between rows.
            addItemDecoration(ItemSpacingDecoration(ItemSpacingDecoration.Builder(activity).apply {
                setSpacing(DensityUtil.dip2px(16f))
                setColor(android.R.color.transparent)
            }))
            adapter = this@FragmentShuDanDetail.adapter
        }
        lifecycleScope.launch {
            setLoading()
            // On an error, the onError callback hides the loading indicator. A null result skips
            // the block below, so the header and list stay unchanged.
            val result = DraraTorApi.articleBookList("2",
                bookListId, 1).tryAwait(onError = {
                hideLoading()
            }) as DraraTorTabRecommentArticleBookWrapper?
            result?.apply {
                hideLoading()
                // Missing article content becomes an empty string, not null, before HTML parsing.
                viewBinding.titleView.text = Html.fromHtml(this.info?.articleContent ?: "")
                adapter.replaceAll(this.list?.data?.toObjectList())
            }
        }
    }

    override fun createContentView(): View {
        return viewBinding.root
    }
}
