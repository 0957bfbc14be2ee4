/*
 * Fetches the writer detail for the current user name, stores it in the fragment's writerInfo and
 * fills the name, intro and publish fields; failure shows the error view.
 */
package app.writer

import app.usercenter.UserCenter
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi

class WriterDetailLoader2(private val fragment:WriterInfoFragment) {

    suspend fun load(){
        fragment.showLoading()
        val detail = WriterApi.getWriterDetail(UserCenter.getUserName("")).tryAwait {
            fragment.showErrorView()
        }
        if (detail != null) {
            fragment.writerInfo = detail
            fragment.showContent()
            fragment.viewBinding.tvName.text = detail.author_name
            fragment.viewBinding.tvIntro.text = detail.author_intro
            // Only publish_status 1 shows 是; any other value shows 否.
            fragment.viewBinding.tvPublish.text = if (detail.publish_status == 1) "是" else "否"
        }
    }
}
