package app.measurement

/* The Kotlin call forms of CommonUtils.checkNotEmpty: a toast of the text, unless it is empty. */
fun checkNotEmpty(text: CharSequence?) = CommonUtils.checkNotEmpty(text)

@JvmName("checkNotEmptyText")
fun CharSequence?.checkNotEmpty() = CommonUtils.checkNotEmpty(this)
