package app.info

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.common.DateFormatter
import app.net.JsonUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Instances come only from getStore, which registers the SharedPreferences under the same name, so
 * the lookups below always find an entry.
 */
class PrefsHelper private constructor(val fileName: String) {
    private var encryptEnabled = true

    fun clear3() {
        sharedPrefsByName[fileName]!!.edit().clear().apply()
    }

    fun encrypt(string: String): String {
        if (!encryptEnabled) {
            return string
        }
        // Keys are only Base64-encoded, not DES-encrypted, so the same key always maps to the same
        // stored name.
        return if (TextUtils.isEmpty(string)) "" else EncodeUtils.base64Encode2String(string.toByteArray(Charsets.UTF_8))
    }

    /** 判断sp是否包含指定key值  */
    fun contains2(key: String): Boolean {
        return if (key.isNotEmpty()) {
            sharedPrefsByName[fileName]!!.contains(encrypt(key))
        } else {
            false
        }
    }

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        // A missing key yields the default; any stored text other than "true" reads as false.
        return getString(key, "$defaultValue").toBoolean()
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        // A missing or unparsable value falls back to the default.
        return getString(key).toDoubleOrNull() ?: defaultValue
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return getString(key).toFloatOrNull() ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return getString(key, "$defaultValue").toIntOrNull() ?: defaultValue
    }

    /** 获取自定义对象列表 */
    fun <T> getList(key: String, clazz: Class<T>): List<T>? {
        var list: List<T>? = null
        // Returns null when the key is empty or absent, or when parsing fails at either stage; no
        // partial list is returned.
        if (key.isNotEmpty() && contains2(key)) {
            try {
                val array = GsonUtils.fromJson(getString(key), JsonArray::class.java)
                JsonUtils.removeJsonNulls(array)
                try {
                    list = ArrayList<T>().apply {
                        for (element in array) {
                            add(JsonUtils.gson.fromJson(element, clazz))
                        }
                    }
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
        }
        return list
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return getString(key, "$defaultValue").toLongOrNull() ?: defaultValue
    }

    /**
     * @param key        键
     * @return 获取自定义对象
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        var result: T? = null
        if (key.isNotEmpty() && contains2(key)) {
            try {
                val jsonObject = GsonUtils.fromJson(getString(key), JsonObject::class.java)
                JsonUtils.removeJsonNulls(jsonObject)
                result = GsonUtils.getGson().fromJson(jsonObject, clazz)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
        }
        return result
    }

    fun getString(key: String, defaultValue: String = ""): String {
        val sp = sharedPrefsByName[fileName]!!
        // An empty stored value is treated like a missing one, so the default is returned for it.
        var valueBeforeDecode = sp.getString(encrypt(key), "") ?: ""
        if (valueBeforeDecode.isNotEmpty()) {
            if (!encryptEnabled) {
                return valueBeforeDecode
            }
            var value: String = ""
            if (!TextUtils.isEmpty(valueBeforeDecode)) {
                try {
                    // Reverses putString: DES-decrypt with the device-derived key, then
                    // Base64-decode to UTF-8. Any failure returns "" rather than the default.
                    value = desKeyLazy.value
                    valueBeforeDecode =
                        decryptValue(valueBeforeDecode, value)
                    val bytes = EncodeUtils.base64Decode(valueBeforeDecode)
                    value = String(bytes, Charsets.UTF_8)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    value = ""
                }
            } else {
                value = valueBeforeDecode
            }
            return value
        }
        return defaultValue
    }

    /** 移除指定key的值  */
    fun remove2(key: String) {
        // Removes both the encoded key and the raw key.
        sharedPrefsByName[fileName]!!.edit().remove(encrypt(key)).remove(key).apply()
    }

    /** The call forms the pages use: contains, remove and put of a string. */
    fun contains(key: String): Boolean = contains2(key)

    fun remove(key: String) = remove2(key)

    fun put(key: String, value: String) = putString(key, value)

    fun putInt(key: String, value: Int) {
        putString(key, "$value")
    }

    fun putLong(key: String, value: Long) {
        putString(key, "$value")
    }

    fun putString(key: String, value: String) {
        // An empty key is ignored without writing anything.
        if (key.isNotEmpty()) {
            var value2 = value
            // The value is Base64-encoded, then DES-encrypted. An empty value, or one that fails
            // to encrypt, is stored as "", which getString then reports as missing.
            sharedPrefsByName[fileName]!!.edit().putString(encrypt(key), run {
                if (!encryptEnabled) {
                    return@run value2
                }
                if (TextUtils.isEmpty(value2)) "" else {
                    try {
                        val b64String = EncodeUtils.base64Encode2String(value2.toByteArray(Charsets.UTF_8))

                        value2 = encryptValue(b64String, desKeyLazy.value)
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        value2 = ""
                    }
                    value2
                }
            }).apply()
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        putString(key, "$value")
    }

    /**
     * @param list 自定义类型列表
     */
    fun <T> putList(key: String, list: List<T>) {
        val result = GsonUtils.toJson(list)
        putString(key, result)
    }

    /**
     * @param key    键
     * @param obj    自定义对象
     */
    fun <T> putObject(key: String, obj: T?) {
        if (obj != null) {
            val result = GsonUtils.toJson(obj)
            putString(key, result)
        } else {
            // Passing null deletes the entry.
            remove2(key)
        }
    }

    companion object {
        private val sharedPrefsByName = HashMap<String, SharedPreferences>()
        private val storeByName = HashMap<String, PrefsHelper>()
        private fun decryptValue(b64String: String, key: String): String {
            val details = b64String.toByteArray(Charsets.UTF_8)
            val key1 = key.toByteArray(Charsets.UTF_8)
            val decryption =
                EncryptUtils.decryptBase64DES(details, key1, "DES/CBC/PKCS5Padding", desIv)
            val result = String(decryption, Charsets.UTF_8)
            return result
        }

        private fun encryptValue(b64String: String, key: String): String {
            val details = b64String.toByteArray(Charsets.UTF_8)
            val key1 = key.toByteArray(Charsets.UTF_8)
            val encryption =
                EncryptUtils.encryptDES2Base64(details, key1, "DES/CBC/PKCS5Padding", desIv)
            val result = String(encryption, Charsets.UTF_8)
            return result
        }

        @Synchronized
        fun getStore(context: Context, fileName: String?): PrefsHelper {
            if (TextUtils.isEmpty(fileName)) {
                throw java.lang.RuntimeException("SPUtils this fileName is null")
            }
            // Both maps are filled together under this lock, so the lookup in the else branch is
            // never null.
            var result = sharedPrefsByName[fileName]
            val sp: PrefsHelper
            if (result == null) {
                sp = PrefsHelper(fileName!!)
                val preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                sharedPrefsByName[fileName!!] = preferences
                storeByName[fileName!!] = sp
            } else {
                sp = storeByName[fileName!!]!!
            }
            return sp
        }

        // DES 密钥：设备标识摘要的前8位
        val desKeyLazy: Lazy<String> = lazy {
            // The 8-character prefix gives an 8-byte DES key. Because the key is derived from the
            // device id, values written under a different id decrypt to "".
            DateFormatter.digest(DeviceUtils.getAndroidID()).substring(0, 8)
        }
        /**
         * The same IV is used for every value; changing it makes existing entries unreadable.
         */
        val desIv = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
    }
}
