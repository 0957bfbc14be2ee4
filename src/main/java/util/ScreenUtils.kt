package util

/**
 * The screen's size in pixels, in the form the tag grids call when they size their cells.
 */
object ScreenUtils {

    @JvmStatic
    fun screenWidth(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
}
