/*
 * Holds the sign-in summary parsed by Gson and reports how many tickets were earned on a given
 * day. ticketForDayOffset shifts today's date by the offset and looks for a matching entry in the
 * SignListWrapper that callers attach through setSignList.
 */
package app.signin

import android.os.SystemClock
import app.net.ServerTime
import utils.DateUtils
import java.util.Calendar
import com.google.gson.annotations.SerializedName

data class SignInDetailData(
    @SerializedName("total_ticket") val totalTicket: String = "",
    @SerializedName("today_had_signin") private val todayHadSignin: Int = 0,
    @SerializedName("signin_days") val signInDays: Int = 0,
    @SerializedName("day_signin_ticket") val todayTicket: Int = 0,
    @SerializedName("day_week_signin_ticket") val sevenTodayTicket: Int = 0
) {
    // Kept out of the constructor so it takes no part in equals, hashCode and toString.
    @SerializedName("list")
    private var signList: SignListWrapper? = null

    /**
     * Only the value 1 counts as signed in.
     */
    fun isTodayHadSignin(): Boolean = todayHadSignin == 1

    fun setSignList(list: SignListWrapper?) {
        signList = list
    }

    // Tickets earned on the day `offset` days from today, or 0 when there are none.
    fun ticketForDayOffset(offset: Int): Int {
        // Server time at sync plus the monotonic time since then ignores changes to the device
        // clock; before any sync the device clock is used.
        val ts = if (ServerTime.serverTimeMillis > 0L) {
            ServerTime.serverTimeMillis + (SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync)
        } else System.currentTimeMillis()
        // Formatting to a date and parsing it back drops the time of day, so an offset of -1
        // targets all of yesterday.
        val todayStr = DateUtils.formatTime(ts, "yyyy-MM-dd")
        val today = DateUtils.getFormatter("yyyy-MM-dd").parse(todayStr) ?: return 0
        val sdf = DateUtils.getFormatter("yyyy-MM-dd")
        val c = Calendar.getInstance()
        c.time = today
        c.add(Calendar.DAY_OF_YEAR, offset)
        val target = sdf.format(c.time)
        val found = signList?.getTickets()?.firstOrNull { item ->
            val d = item.getCreateDate()?.let {
                val date = DateUtils.getFormatter("yyyy-MM-dd HH:mm:ss").parse(it)
                DateUtils.getFormatter("yyyy-MM-dd").format(date)
            } ?: ""
            // Entries with zero tickets are skipped, so such a day yields 0, like a day with no
            // entry.
            d == target && item.getTicket() > 0
        }
        return found?.getTicket() ?: 0
    }
}
