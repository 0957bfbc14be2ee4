/*
 * Saves a new writer name through writerProfile. On success it clears loading and updates both
 * data.name and tvName. It sets RESULT_OK with a success extra for the opening screen. A null
 * result returns early.
 */
package app.writer

import android.app.Activity.RESULT_OK
import android.content.Intent
import app.http.cache.tryAwait
import com.mileno.book.common.evdetor.WriterApi
import app.usercenter.UserCenter
import app.net.showToast

/**
 * Saves the writer's name and shows it on success.
 */
suspend fun WriterInfoFragment.updateName(name: String) {
    setLoading(true)
    WriterApi.writerProfile(authorId = UserCenter.getAuthorId(""), name = name)
        .tryAwait(UpdateNameErrorHandler(this)) ?: return
    dismissLoading()
    showToast("保存成功")
    data.name = name
    binding.tvName.setText(name)
    baseActivity.setResult(
        RESULT_OK,
        Intent().apply { putExtra("IntentBuilder&&SUCCESS", "IntentBuilder&&SUCCESS") }
    )
}
