/*
 * Fetches the detail of one official-joke item and opens the in-app web route with the item's
 * title and rendered content, showing a loading indicator around the request.
 */
package com.mileno.book.common.bookfind.galtavo.provider

import com.mileno.book.common.bookfind.BookFindApi
import app.book.data.OfficialJokeData
import app.book.data.OfficialJokeDataWrap
import await.Await
import app.router3.AppHolder
import app.router3.Request
import io.hideLoading
import io.showLoading
import java.lang.ref.WeakReference

class OpenCourseCoroutine(
    private val provider: GaltaVoListProvider,
    private val item: OfficialJokeData
) {
    suspend fun run() {
        provider.fragment.showLoading()
        var res: OfficialJokeDataWrap? = null
        val task = BookFindApi.instance.officalFunnyDetail(item.id)
        // Suspends until the detail request finishes. A null result skips navigation but still
        // reaches hideLoading.
        res = task.await()
        res?.apply {
            val builder = Request.Builder()
            // The request holds the application context weakly rather than the fragment.
            builder.contextRef = WeakReference(AppHolder.application)
            builder.setUri("/app/web")
            builder.putStringExtra("title", item.title)
            // Content is null when the detail has no playInfo; rendering needs the fragment to
            // still be attached.
            builder.putStringExtra("content", this.playInfo?.renderContent(provider.fragment.requireContext()))
            builder.start()
        }
        provider.fragment.hideLoading()
    }
}
