/*
 * Produces a per-device terminal code, stores it once in its own preferences file and returns the
 * stored copy on later calls. On Android 9 and lower, getTerminalCode builds the code from the
 * IMEI read by getImei plus DeviceIdProvider's id. On later versions it uses that id alone. When
 * either path yields nothing usable, a random UUID is used instead.
 */
package app.util5

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import core.AppContext
import viewbinding.ext.changeCase
import r.DeviceIdProvider
import java.util.UUID

@SuppressLint("MissingPermission")
fun getImei(): String {
    val telephonyManager =
        AppContext.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Above Android 9 an ordinary app cannot read the IMEI, so the empty string is returned.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        return ""
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        //Android 10以下获取手机的IMEI
        return telephonyManager.imei
    } else {
        //Android 10以下获取手机的IMEI
        return try {
            val method = telephonyManager.javaClass.getDeclaredMethod("getImei")
            method.isAccessible = true
            method.invoke(telephonyManager) as String
        } catch (e: java.lang.Exception) {
            Log.e("AndroidInfoUtils", "getIMEI: ", e)
            val deviceId: String? = telephonyManager.deviceId
            // Only a 15-character deviceId is taken as an IMEI; anything else yields the empty
            // string.
            if (deviceId != null && deviceId.length == 15) {
                deviceId
            } else ""
        }
    }
}

fun getTerminalCode(): String {
    val sp: SpUtils = SpUtils.getInstance(
        AppContext.application,
        "durian_base_android_info"
    )
    val displayTerminalCode: String = sp.getString("terminal_code", "")
    val terminalCode: String
    // A stored code wins, so the value stays the same across calls and restarts.
    if (displayTerminalCode.length > 0) {
        return displayTerminalCode
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        val deviceId = DeviceIdProvider.getDeviceId()
        terminalCode = if (TextUtils.isEmpty(deviceId)) {
            UUID.randomUUID().toString().changeCase()
        } else {
            deviceId.changeCase()
        }
    } else {
        terminalCode = try {
            (getImei() + DeviceIdProvider.getDeviceId()).changeCase()
        } catch (e: java.lang.Exception) {
            UUID.randomUUID().toString().changeCase()
        }
    }
    sp.putString("terminal_code", terminalCode)
    return terminalCode
}
