package time

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

/** One date format per pattern and thread (TimeUtils keeps them), as the records and logs stamp their times. */
object DateFormats {
    fun getFormat(pattern: String): SimpleDateFormat = TimeUtils.getSafeDateFormat(pattern)

    fun forPattern(pattern: String): SimpleDateFormat = getFormat(pattern)
}
