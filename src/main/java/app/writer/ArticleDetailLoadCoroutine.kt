/*
 * Loads one article into the college detail screen. It shows loading and fills CacheUrl.baseUrl if
 * it is empty, then awaits a GET to the article's edit endpoint for writerId, parsed by
 * WriterArticleDetailParser. A failure shows the error view, and a non-null result shows the
 * content and fills each view.
 */
package app.writer

import app.cache3.CacheUrl
import android.annotation.SuppressLint
import app.http.cache.tryAwait
import await.AwaitImpl
import com.mileno.book.common.evdetor.WriterArticleDetailParser
import rxhttp.cache.RxHttpManager
import app.request.GetRequest
import app.ui.util.loadUrl

@SuppressLint("SetTextI18n")
suspend fun CollegeDetailFragment.loadArticleDetail() {
    showLoading()
    val id = writerId
    // 基础地址为空时从本地配置读取
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    AwaitImpl(GetRequest("${CacheUrl.baseUrl}v1/author/article/$id/edit", 1), WriterArticleDetailParser(), RxHttpManager.getClient())
        .tryAwait {
            showErrorView()
        }?.let {
            showContent()
            viewBinding.tvTitle.text = it.article_name
            viewBinding.ivBg.loadUrl(it.article_cover)
            viewBinding.tvSubtitle.text = it.article_name
            viewBinding.tvAuthor.text = it.create_date
            // For article_read of 12 the label reads "12人阅读过".
            viewBinding.tvReadCount.text = "${it.article_read}人阅读过"
            viewBinding.tvIntro.text = it.article_content
            // The count is kept in praiseCount first, so the field and the shown text start from
            // the same server value.
            praiseCount = it.article_zan
            viewBinding.tvPraise.text = praiseCount.toString()
        }
}
