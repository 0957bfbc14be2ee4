package app.ui.util

import com.bumptech.glide.request.RequestOptions

/**
 * 空选项：不做任何额外设置
 */
val EmptyImageOptions: (RequestOptions.() -> Unit) = {}
