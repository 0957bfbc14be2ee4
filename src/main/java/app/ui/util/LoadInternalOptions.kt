package app.ui.util

import com.bumptech.glide.request.RequestOptions

// 自定义选项 lambda 扩展函数
val LoadInternalOptions: (RequestOptions.() -> Unit) = {
  placeholder(2131230882)
  error(2131230882)
}
