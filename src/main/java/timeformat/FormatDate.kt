package timeformat

import com.blankj.utilcode.util.TimeUtils

/** A "yyyy-MM-dd HH:mm:ss" time as a span from now (刚刚, 5分钟前 ...), or its date once it is older. */
fun String.formatDate(): String = TimeUtils.getFriendlyTimeSpanByNow(this)
