/*
 * Posts a praise for the writer shown in CollegeDetailFragment and, on success, raises the
 * fragment's praise count on screen. A loading dialog is shown first and dismissed on both the
 * error path and the success path.
 */
package app.writer

import rxhttp.cache.RxHttpManager
import app.cache3.CacheUrl
import app.ui.ToastUtils2
import app.request.PostRequest
import app.http.cache.tryAwait
import com.mileno.book.http.parseEmpty

class CollegePraiseRequest(private val fragment:CollegeDetailFragment) {
    suspend fun praise(){
        fragment.showLoadingDialog(true)
        val objectId = fragment.writerId
        // The base URL is read from the preferences the first time it is needed
        if (CacheUrl.baseUrl.isEmpty()) {
            CacheUrl.baseUrl = CacheUrl.getBaseUrl()
        }
        val url = StringBuilder().append(CacheUrl.baseUrl).append("v1/author/zan").toString()
        val request = PostRequest(url, 3)
        request.addQuery("object_id", objectId, false)
        request.addQuery("zan_type", 2, false)
        // On failure the error goes to the shared onError handler if one is set, and result is
        // null.
        val result = request.parseEmpty().tryAwait {
            fragment.dismissLoadingDialog()
            RxHttpManager.onError?.invoke(it)
        }
        if (result != null) {
            fragment.dismissLoadingDialog()
            ToastUtils2.show("点赞成功")
            fragment.praiseCount++
            fragment.viewBinding.tvPraise.text = fragment.praiseCount.toString()
        }

    }
}
