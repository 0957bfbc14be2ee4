/*
 * Holds the parsed sign-in summary and its record list, and finds the tickets earned on a day
 * offset from the server's current date, comparing days as yyyy-MM-dd strings.
 */
package app.signin

import app.util5.ServerTime
import com.google.gson.annotations.SerializedName
import r.DateUtils
import java.util.Calendar

data class SignInDetailData (
    @SerializedName("total_ticket")
    val totalTicket: String = "",

    @SerializedName("today_had_signin")
    val todayHadSignin: Int = 0,

    @SerializedName("signin_days")
    val signInDays: Int = 0,

    @SerializedName("day_signin_ticket")
    val todayTicket: Int = 0,

    @SerializedName("day_week_signin_ticket")
    val sevenTodayTicket: Int = 0
) {

    @SerializedName("list")
    var signInWrapper: SignListWrapper? = null

    /**
     * 今天是否已签到
     */
    fun isTodayHadSignin(): Boolean = this.todayHadSignin == 1

    /**
     * [dayOffset]天的签到获得书券
     */
    fun getTicketOnDayOffset(dayOffset: Int): Int {

        // Today is taken from server time; if it can't be parsed, the result is 0.
        val date = DateUtils.parseDate(
            ServerTime.instance.formatTime("yyyy-MM-dd")
            , "yyyy-MM-dd")
            ?: return 0

        val dayCalendar = Calendar.getInstance()
        val dayDateFormat = DateUtils.simpleDateFormat("yyyy-MM-dd")
        dayCalendar.time = date
        // An offset of -1 gives yesterday.
        dayCalendar.add(Calendar.DAY_OF_YEAR, dayOffset)
        val dayDateStr = dayDateFormat.format(dayCalendar.time)

        // Finds the first record whose create time, cut to its day, matches and whose ticket is
        // positive; a record without a create date never matches.
        val item =  this.signInWrapper?.list?.find {
            val createDateStr = it.createDate
            val realCreateDate = if (createDateStr == null) "" else {
                DateUtils.simpleDateFormat("yyyy-MM-dd")
                    .format(DateUtils.parseDate(
                        createDateStr,
                        "yyyy-MM-dd HH:mm:ss"))
            }
            realCreateDate == dayDateStr && it.ticket > 0
        }

        return item?.ticket ?: 0
    }
}
