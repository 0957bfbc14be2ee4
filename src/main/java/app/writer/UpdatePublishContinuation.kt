/*
 * Saves the published flag through writerProfile. On success it shows the new value and sets
 * RESULT_OK with a success extra. A null tryAwait result returns early, after the handler clears
 * loading.
 */
package app.writer

import android.app.Activity.RESULT_OK
import android.content.Intent
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import app.usercenter.UserCenter
import app.net.showToast

/**
 * Saves the writer's published flag and shows it on success.
 */
suspend fun WriterInfoFragment.updatePublish(published: Boolean) {
    setLoading(true)
    // The flag is sent as 1 or 0, and the label is picked from the same number, so true shows "是"
    // and false shows "否".
    val publishFlag = if (published) 1 else 0
    WriterApi.writerProfile(
        authorId = UserCenter.getAuthorId(""),
        published = publishFlag
    ).tryAwait(UpdatePublishErrorHandler(this)) ?: return
    dismissLoading()
    showToast("保存成功")
    binding.tvPublish.setText(if (publishFlag == 1) "是" else "否")
    baseActivity.setResult(
        RESULT_OK,
        Intent().apply { putExtra("IntentBuilder&&SUCCESS", "IntentBuilder&&SUCCESS") }
    )
}
