package util

import app.book.say.ObbeFenUserData
import app.util2.TimeFormatter
import com.mileno.book.R

/** The level icon of a post's author; a user without a level has the first level's. */
fun ObbeFenUserData.getIconRes() = level?.levelIcon ?: R.drawable.icon_level_1

/** A post's "yyyy-MM-dd HH:mm:ss" time as the lists show it (clock today, yesterday, else the date). */
fun formatTime(time: String?) = TimeFormatter.format(time)

@JvmName("formatTimeOf")
fun String.formatTime() = TimeFormatter.format(this)

/** The context of a bound row, as the group page's rows read it. */
val androidx.viewbinding.ViewBinding.context: android.content.Context get() = root.context

/** The level icon of a post's author, in the helper forms the post headers and rows call. */
object UserLevelHelper {
    fun levelIcon(user: ObbeFenUserData?) = user?.getIconRes() ?: R.drawable.icon_level_1

    fun levelIconRes(user: ObbeFenUserData?) = levelIcon(user)

    fun getIconRes(user: ObbeFenUserData?) = levelIcon(user)
}
