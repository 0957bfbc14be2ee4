package com.mileno.book.common.bookfind.widget

import androidx.fragment.app.Fragment
import com.mileno.book.http.parseEmpty
import config.ApiConfig
import config.AppPrefs
import model.PostItem
import app.info.PrefsHelper
import request.RequestFactory
import response.await
import url.UrlHelper
import util.CommonUtils
import app.measurement.ScopeUtils

suspend fun deleteSay(fragment: Fragment, item: PostItem) {
    // Paired with notifyFragmentPaused at the end, which runs whether or not a result came back.
    ScopeUtils.setFragmentFullscreen(fragment, false, 1)

    val sayId = item.sayId
    val builder = StringBuilder()
    // Load the base URL from preferences on first use
    if (ApiConfig.baseUrl.isEmpty()) {
        ApiConfig.baseUrl = PrefsHelper.getString(AppPrefs.store(), "KEY_CURRENT_BASE_URL", null, 2)
    }
    val request = UrlHelper.build(builder, ApiConfig.baseUrl, "v1/says/delete_says", RequestFactory)
        .add("says_id", sayId ?: "")
    val result = request.parseEmpty().await()
    // A null result leaves the screen open with no message; otherwise the activity closes.
    if (result != null) {
        CommonUtils.checkNotEmpty("已删除")
        fragment.activity?.finish()
    }
    ScopeUtils.notifyFragmentPaused(fragment)
}
