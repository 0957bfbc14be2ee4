package com.mileno.book.common.usercenter

import android.content.Context
import app.router3.Request.RequestBuilder
import java.lang.ref.WeakReference

/**
 * The mine tab's entries that open another page by its route, from the given context.
 */
object StartUtils {
    fun startUserInfo(context: Context) = start(context, "/app/fragment_my_user_info")

    fun startReadRecord(context: Context) = start(context, "/app/fragment_read_history")

    fun startFeedback(context: Context) = start(context, "/app/feedback")

    /** Book files sent from a computer over WiFi. */
    fun startCloudFile(context: Context) = start(context, "/app/fragment_wifi_transfer")

    fun startDownload(context: Context) = start(context, "/app/fragment_book_download")

    fun startLocalFile(context: Context) = start(context, "/app/fragment_import_book")

    fun startAbout(context: Context) = start(context, "/app/fragment_about_us")

    private fun start(context: Context, path: String) {
        val builder = RequestBuilder()
        builder.contextRef = WeakReference(context)
        builder.setUri(path).start()
    }
}
