package com.mileno.book.common.usercenter.feedback

import app.feedback.list
import app.ui.ToastUtils2
import com.mileno.book.common.usercenter.UserApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.apiCall
import runnable.ScrollToBottom

/**
 * Fills the suggestion page's list with the user's feedback and its replies and brings the last one into view;
 * a failed load keeps the list and shows the server's message.
 */
suspend fun loadSuggestions(activity: ActivitySuggestion) {
    val result = withContext(Dispatchers.IO) { apiCall { UserApiService.get().getFeedback() } }
    if (result.isSuccessWithData()) {
        activity.adapter.replaceAll(result.data().list)
        activity.viewBinding.rvSuggestion.post(ScrollToBottom(activity, 1))
    } else {
        ToastUtils2.show(result.message())
    }
}
