package util

import app.usercenter.UserCenter
import com.blankj.utilcode.util.NetworkUtils

/**
 * Checks the pages make before they load, post or serve: whether a user is signed in, whether the device is
 * online, on WiFi, and its WiFi address.
 */
object LoginChecker {

    /** Whether a user is signed in (the app's user center). */
    @JvmStatic
    fun isLogin(): Boolean = UserCenter.isLoggedIn()

    @JvmStatic
    fun isNetworkAvailable(): Boolean = NetworkUtils.isConnected()

    @JvmStatic
    fun isNetworkConnected(): Boolean = isNetworkAvailable()

    @JvmStatic
    fun isWifiConnected(): Boolean = NetworkUtils.isWifiConnected()

    /**
     * The device's address on the WiFi network, for pages served to other devices on it.
     */
    @JvmStatic
    fun getIpAddress(): String = NetworkUtils.getIpAddressByWifi()

    @JvmStatic
    fun localIp(): String = getIpAddress()
}
