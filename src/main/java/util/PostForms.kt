package util

import app.book.say.ObbeFenUserData
import app.util2.TimeFormatter
import com.mileno.book.R

/** The level icon of a post's author; a user without a level has the first level's. */
fun ObbeFenUserData.getIconRes() = level?.levelIcon ?: R.drawable.icon_level_1

/** A post's "yyyy-MM-dd HH:mm:ss" time as the lists show it (clock today, yesterday, else the date). */
fun formatTime(time: String?) = TimeFormatter.format(time)

/** The level icon of a post's author, in the helper forms the post headers and rows call. */
object UserLevelHelper {
    fun levelIcon(user: ObbeFenUserData?) = user?.getIconRes() ?: R.drawable.icon_level_1

    fun levelIconRes(user: ObbeFenUserData?) = levelIcon(user)

    fun getIconRes(user: ObbeFenUserData?) = levelIcon(user)
}
