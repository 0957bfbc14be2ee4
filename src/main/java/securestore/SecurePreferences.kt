/*
 * Stores booleans in private SharedPreferences, either as plain booleans or, when encrypted, as
 * DES-encrypted Base64 strings under digested key names. Writes and reads must use the same
 * encrypted setting, because the two modes use different key names and value types. The DES key is
 * derived once per process from the device's Android ID and is shared by all instances.
 */
package securestore

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.DeviceUtils
import app.info.PrefsHelper
import util.digest

/**
 *
 * SharedPreferences 安全存储
 *
 */
open class SecurePreferences(
    context: Context,
    name: String,
    private val encrypted: Boolean = true,
) : PreferenceStore {

    /**
     * The application context keeps this store from retaining an Activity.
     */
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        if (!encrypted) {
            return preferences.getBoolean(key, defValue)
        }
        val encryptedValue = preferences.getString(key.digest(), null)
        // putBoolean writes an empty string when encryption fails, so that entry reads back as the
        // default.
        if (encryptedValue.isNullOrEmpty()) {
            return defValue
        }

        val realKey = keyLazy.value
        val text = try {
            val bytes = EncryptUtils.decryptBase64DES(
                encryptedValue.toByteArray(Charsets.UTF_8),
                realKey.toByteArray(Charsets.UTF_8),
                "DES/CBC/PKCS5Padding",
                PrefsHelper.desIv
            )
            String(bytes, Charsets.UTF_8)
        } catch (e: Throwable) {
            Log.e(TAG, "decrypt error, data: $encryptedValue", e)
            // Data that cannot be decrypted also falls back to the default instead of throwing.
            return defValue
        }
        // Only a case-insensitive "true" yields true; any other decrypted text yields false.
        return text.toBoolean()
    }

    open fun putBoolean(key: String, value: Boolean) {
        if (!encrypted) {
            preferences.edit().putBoolean(key, value).apply()
            return
        }
        val realKey = keyLazy.value
        val text = value.toString()
        val encryptedValue = try {
            val bytes = EncryptUtils.encryptDES2Base64(
                text.toByteArray(Charsets.UTF_8),
                realKey.toByteArray(Charsets.UTF_8),
                "DES/CBC/PKCS5Padding",
                PrefsHelper.desIv
            )
            String(bytes, Charsets.UTF_8)
        } catch (e: Throwable) {
            // On failure an empty string is stored, overwriting any previous value for this key.
            Log.e(TAG, "encrypt error, data: $text", e)
            ""
        }
        preferences.edit().putString(key.digest(), encryptedValue).apply()
    }

    private companion object {

        const val TAG = "DES"

        /** DES 密钥：设备 ID 摘要的前 8 位 */
        private val keyLazy = lazy {
            // 设备唯一码为空时取程序的包名
            val androidId = DeviceUtils.getAndroidID()
            val deviceId = if (androidId.isNullOrEmpty()) Utils.getApp().packageName else androidId
            deviceId.digest()
                .substring(0, 8)
        }
    }
}
