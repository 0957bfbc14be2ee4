/*
 * Fetches system news on the IO dispatcher and shows the first item's content in tvTongzhi. The
 * view is hidden when that text is empty or the result has no data. Whenever there is data, the
 * text is cached under KEY_SYSTEM_NOTICE, even when it is empty.
 */
package com.mileno.book.common.usercenter

import android.util.Log
import android.view.View
import app.cache3.CacheStores
import app.usercenter.UserCenter
import me.wcy.common.net.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FragmentMine.updateSystemNotice() {
    val res = withContext(Dispatchers.IO) {
        val result = try {
            UserCenterApi.instance.getSystemNews()
        } catch (e: Throwable) {
            Log.e("ApiCaller", "request error", e)
            return@withContext ApiException.from(e).toResult()
        }
        // A 401 code logs the user out, but the result still falls through to the hasData check
        // below.
        if (result.code == 401) {
            Log.e("ApiCaller", "request auth invalid")
            UserCenter.logout(null)
        }
        result
    }
    if (res.hasData()) {
        val text = res.data?.newsList?.firstOrNull()?.content ?: ""
        viewBinding.tvTongzhi.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.tvTongzhi.text = text
        CacheStores.getUserInfo().put("KEY_SYSTEM_NOTICE", text)
    } else {
        viewBinding.tvTongzhi.visibility = View.GONE
    }
}
