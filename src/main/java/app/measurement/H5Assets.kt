package app.measurement

import com.blankj.utilcode.util.Utils

/**
 * Reads a text file shipped in the app's assets, such as the h5_frame.html page that posts and
 * articles put their content into at "[body]".
 */
object H5Assets {
    fun readAsset(name: String): String =
        Utils.getApp().assets.open(name).bufferedReader().use { it.readText() }
}
