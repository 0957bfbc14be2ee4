/*
 * Reads device identifiers: an IMEI chosen by API level, and a terminal code that is derived once,
 * saved in the "durian_base_android_info" PrefsHelper store and returned from there on every later
 * call. On API 28 and below, getTerminalCode calls getImei, so the IMEI branch rules also shape
 * the terminal code.
 */
package app.info

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import app.common.DateFormatter
import core.AppContext
import com.blankj.utilcode.util.DeviceUtils
import java.util.UUID

object DeviceInfo {
    @SuppressLint("MissingPermission")
    fun getImei(): String {
        val tm = AppContext.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Above API 28 the IMEI is not queried at all and "" is returned; API 26 to 28 uses the
        // public imei property.
        if (Build.VERSION.SDK_INT > 28) {
            return ""
        } else if (Build.VERSION.SDK_INT >= 26) {
            return tm.imei
        } else {
            // Below API 26 a reflective getImei call is tried first; on any exception it falls
            // back to deviceId, which is accepted only when it is exactly 15 characters long,
            // otherwise "".
            return try {
                val method = tm.javaClass.getDeclaredMethod("getImei")
                method.isAccessible = true
                val imei = method.invoke(tm) as String
                imei
            } catch (e: java.lang.Exception) {
                Log.e("AndroidInfoUtils", "getIMEI: ", e)
                val imei = tm.deviceId
                if (imei != null && imei.length == 15) imei else ""
            }
        }
    }

    fun getTerminalCode(): String {
        val keySpText = "terminal_code"
        val helper = PrefsHelper.getStore(AppContext.application, "durian_base_android_info")
        val savedCode = helper.getString(keySpText, "")
        // A non-empty cached code short-circuits everything below, so the code stays the same
        // until the store is cleared or the key is removed.
        if (savedCode.isNotEmpty()) {
            return savedCode // 获取到缓存，直接返回
        }

        var code: String // 生成终端标识，先保存，再返回
        if (Build.VERSION.SDK_INT > 28) {
            //Android 10及以上的设备只用deviceID,得不到deviceID就用随机UUID
            val deviceId = DeviceUtils.getAndroidID() ?: ""
            // With no Android ID a random UUID is digested instead, so the code is then unique to
            // this install rather than to the device.
            if (TextUtils.isEmpty(deviceId)) {
                code = DateFormatter.digest(UUID.randomUUID().toString())
            } else {
                code = DateFormatter.digest(deviceId)
            }
        } else {
            //Android 9及以下的用imei+deviceID
            code = try {
                // If getImei throws, the random-UUID digest is used instead; since it is saved
                // below, that random code then stays fixed for later calls.
                DateFormatter.digest(getImei() + DeviceUtils.getAndroidID())
            } catch (e: Exception) {
                DateFormatter.digest(UUID.randomUUID().toString())
            }
        }
        // save
        helper.putString(keySpText, code)
        return code
    }

}
