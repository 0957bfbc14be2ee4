package app.writer

import app.cache3.CacheUrl
import android.annotation.SuppressLint
import app.call.asSimpleClass
import app.call.await
import app.config.AppHolder
import app.model.ArticlePage
import app.request.GetRequest
import app.info.PrefsHelper
import app.ui.util.loadUrl

/**
 * Suppressed for the concatenated read count text.
 */
@SuppressLint("SetTextI18n")
suspend fun CollegeDetailFragment.loadArticleDetail() {
    setLoading()
    val id = writerId
    // 基础地址为空时从本地配置读取
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    GetRequest("${CacheUrl.baseUrl}v1/author/article/$id/edit", 1)
        .asSimpleClass<ArticlePage.Data.Article>()
        .await(onError = {
            showErrorDefault()
        })?.let {
            showContent()
            viewBinding.tvTitle.text = it.title
            viewBinding.ivBg.loadUrl(it.cover)
            viewBinding.tvSubtitle.text = it.title
            viewBinding.tvAuthor.text = it.author
            viewBinding.tvReadCount.text = "${it.readCount}人阅读过"
            viewBinding.tvIntro.text = it.intro
            // The count is stored on the fragment before it is displayed, so the text matches the
            // stored value.
            praiseCount = it.praiseCount
            viewBinding.tvPraise.text = praiseCount.toString()
        }
}
