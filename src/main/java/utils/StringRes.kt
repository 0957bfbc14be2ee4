package utils

import com.blankj.utilcode.util.StringUtils

/** The string resource of this id, in the app's language. */
val Int.stringRes: String get() = StringUtils.getString(this)
