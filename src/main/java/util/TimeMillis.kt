package util

import com.blankj.utilcode.util.TimeUtils

/** The time in milliseconds of a "yyyy-MM-dd HH:mm:ss" text; -1 where it can't be read. */
fun String.toTimeMillis(): Long = TimeUtils.string2Millis(this)
