/*
 * Posts a delete request for the item's saysId and closes the hosting activity on success;
 * ScopeUtils calls bracket the request.
 */
package com.mileno.book.common.bookfind.widget

import app.cache3.CacheUrl
import rxhttp.cache.RxHttpManager
import rxhttp.cache.post
import androidx.fragment.app.Fragment
import com.mileno.book.http.parseEmpty
import app.book.say.ObbeFenItem
import app.info.PrefsHelper
import app.http.cache.tryAwait
import app.measurement.CommonUtils
import app.measurement.ScopeUtils

suspend fun deleteSay(fragment: Fragment, item: ObbeFenItem) {
    ScopeUtils.setFragmentFullscreen(fragment)

    val sayId = item.saysId
    val builder = StringBuilder()
    // Load the base URL from preferences on first use
    if (CacheUrl.baseUrl.isEmpty()) {
        CacheUrl.baseUrl = CacheUrl.getBaseUrl()
    }
    val request = RxHttpManager.post(CacheUrl.baseUrl + "v1/says/delete_says")
        .add("says_id", sayId ?: "")
    val result = request.parseEmpty().tryAwait()
    // Only a non-null result counts as success; otherwise the activity stays open.
    if (result != null) {
        CommonUtils.checkNotEmpty("已删除")
        fragment.activity?.finish()
    }
    // Runs whether or not the delete succeeded.
    ScopeUtils.notifyFragmentPaused(fragment)
}
