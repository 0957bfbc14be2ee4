package app.config

import app.common.IconProvider
import app.task.NetworkCall
import me.wcy.common.widget.TitleLayout

/**
 * The app's settings that shared code reads through AppContext.config: the theme, the API kind,
 * the app's icons, and the call that runs around every API request.
 */
interface AppSettings {
    fun isDarkMode(): Boolean

    fun isDevApi(): Boolean

    fun resIdProvider(): ResIdProvider

    fun iconProvider(): IconProvider

    /** The title bar's style. */
    fun getTitle(): TitleLayout.c_2

    /**
     * Run before each API request ([NetworkCall.run]) and when the server refuses the login
     * ([NetworkCall.clear]).
     */
    fun initTask(): NetworkCall

    interface ResIdProvider {
        fun resId(): Int
    }
}
