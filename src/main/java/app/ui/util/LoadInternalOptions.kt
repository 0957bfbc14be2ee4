package app.ui.util

// 自定义选项 lambda 扩展函数
val LoadInternalOptions: (x0.i_2.() -> Unit) = {
  l(2131230882)
  f(2131230882)
}
