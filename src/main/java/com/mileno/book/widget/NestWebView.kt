package com.mileno.book.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Below API 23 the WebView is created with a fresh configuration context.
 */
class NestWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : WebView(
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        /**
         * The version check sits inside the super call because it must run before WebView is
         * constructed.
         */
        context.createConfigurationContext(Configuration())
    } else {
        context
    },
    attrs
)
