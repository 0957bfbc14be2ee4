/*
 * Runs the initTask object, then sends an unfollow call for the item's chapter uuid; any thrown
 * error becomes a failed result instead of propagating.
 */
package com.mileno.book.common.bookfind.widget

import android.util.Log
import core.AppContext
import me.wcy.common.net.ApiException
import app.book.say.ObbeFenItem
import network.NetResult
import app.friend.SocialApi
import app.book.say.chapterInfo

suspend fun cancelRequest(item: ObbeFenItem): NetResult<Any?> {
    val auth = AppContext.config.initTask()
    auth.run()
    // 在 IO 进行网络调用
    val result = try {
        SocialApi.holder.get()
            .unfollow(item.chapterInfo?.uuid.orEmpty())
    } catch (e: Throwable) {
        Log.e("ApiCaller", "request error", e)
        ApiException.from(e).toResult<Any?>()
    }
    // 处理刷新流程
    if (result.code == 401) {
        Log.e("ApiCaller", "request auth invalid")
        AppContext.config.initTask().clear()
    }
    return result
}
