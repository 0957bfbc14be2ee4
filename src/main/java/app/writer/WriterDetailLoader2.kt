package app.writer

import app.settings2.DialogHelper
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi

class WriterDetailLoader2(private val fragment:WriterInfoFragment) {

    /**
     * On failure the default error view is shown. Status 1 shows "是" and any other value shows
     * "否".
     */
    suspend fun load(){
        fragment.showLoading()
        val detail = WriterApi.getWriterDetail(DialogHelper.instance.getToken("")).tryAwait {
            fragment.showErrorDefault()
        }
        if (detail != null) {
            fragment.data = detail
            fragment.showContent()
            fragment.viewBinding.tvTitle.text = fragment.data.title
            fragment.viewBinding.tvAuthor.text = fragment.data.author
            fragment.viewBinding.tvStatus.text = if (fragment.data.status == 1) "是" else "否"
        }
    }
}
