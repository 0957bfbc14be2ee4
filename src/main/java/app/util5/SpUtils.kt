/*
 * Wraps one SharedPreferences file per name in a shared SpUtils instance and stores every value as
 * a string. With encryptEnabled, keys are Base64-encoded. Non-empty values are Base64-encoded,
 * DES-encrypted with a key taken from the Android ID, then Base64-encoded again, and reads undo
 * these steps in reverse. Numbers, booleans, objects and lists are turned into text (JSON for
 * objects and lists) and pass through putString and getString. Instances come only from
 * getInstance, which must run first, since every method looks up its preferences in prefsCache.
 */
package app.util5

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import viewbinding.ext.changeCase
import app.ui.JsonUtils as JsonListUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import app.net.JsonUtils
import java.nio.charset.StandardCharsets

class SpUtils private constructor(fileName: String) {
    private val fileName: String

    /**
     * 是否需要使用 base64 加密存储
     */
    private var encryptEnabled = true

    /**
     * An empty key gives false without touching the file; otherwise the key is looked up in the
     * same encoded form that putString writes.
     */
    fun contains(key: String): Boolean {
        var b = false
        key.takeIf { it.isNotEmpty() }?.also { b = prefsCache[fileName]!!.contains(encodeBase64(key)) }
        return b
    }

    /**
     * Base64 加密
     */
    private fun encodeBase64(value: String): String {
        // The encoding has no line breaks and is the same for equal input, so a key always maps to
        // the same stored name.
        return if (!encryptEnabled) value else
            if (!TextUtils.isEmpty(value)) Base64.encodeToString(
                value.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP) else ""
    }

    /**
     * 异步存一个字符串
     */
    fun putString(key: String, value: String) {
        // Empty keys are ignored. Empty values are stored as the empty string without encryption,
        // and a failed encryption also stores the empty string.
        if (key.length > 0) {
            val editor = prefsCache[fileName]!!.edit()
            val spKey = encodeBase64(key)
            var spVal = value
            if (encryptEnabled && !TextUtils.isEmpty(value)) {
                // 先 Base64 编码，再 DES 加密
                spVal = try {
                    encrypt(Base64.encodeToString(value.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    ""
                }
            }
            editor.putString(spKey, spVal).apply()
        }
    }

    /**
     * 异步存一个 long
     */
    fun putLong(key: String, value: Long) {
        putString(key, value.toString())
    }

    /**
     * 异步存一个 int
     */
    fun putInt(key: String, value: Int) {
        putString(key, value.toString())
    }

    /**
     * 异步存一个 Boolean
     */
    fun putBoolean(key: String, value: Boolean) {
        putString(key, value.toString())
    }

    /**
     * 异步通过 json 存储对象
     */
    fun <T> putObject(key: String, t: T?) {
        if (t != null) {
            val jsonStr: String = JsonUtils.toJson(t)
            putString(key, jsonStr)
        } else {
            remove(key)
        }
    }

    /**
     * 异步通过 json 存储列表
     */
    fun <T> putList(key: String, list: List<T?>?) {
        val jsonStr: String = JsonUtils.toJson(list)
        putString(key, jsonStr)
    }

    /**
     * An absent or empty entry returns dftValue, but a value that fails to decrypt or decode
     * returns the empty string instead.
     */
    fun getString(key: String, dftValue: String = ""): String {
        val spVal = prefsCache[fileName]!!.getString(encodeBase64(key), "")
        return if (spVal != null && spVal.length > 0) if (!encryptEnabled) spVal else {
            if (TextUtils.isEmpty(spVal)) spVal else try {
                // 先 DES 解密，再 Base64 解码
                String(Base64.decode(decrypt(spVal), Base64.NO_WRAP), StandardCharsets.UTF_8)
            } catch (e: Throwable) {
                e.printStackTrace()
                ""
            }
        } else dftValue
    }

    fun getLong(key: String, dftValue: Long = 0L): Long {
        val spVal = getString(key, dftValue.toString())
        // Text that is not a whole number, such as "12.5", falls back to dftValue.
        return spVal.toLongOrNull() ?: dftValue
    }

    fun getDouble(key: String, dftValue: Double = 0.0): Double {
        // Here the fallback text is empty, so a missing entry fails parsing and returns dftValue.
        val spVal = getString(key, "")
        return spVal.toDoubleOrNull() ?: dftValue
    }

    fun getInt(key: String, dftValue: Int = 0): Int {
        val spVal = getString(key, dftValue.toString())
        return spVal.toIntOrNull() ?: dftValue
    }

    fun getBoolean(key: String, dftValue: Boolean): Boolean {
        val spVal = getString(key, dftValue.toString())
        // Any stored text other than "true", in any letter case, reads as false.
        return java.lang.Boolean.parseBoolean(spVal)
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        var bean: T? = null
        // Returns null when the key is empty or absent, or when the JSON cannot be parsed.
        if (key.length > 0 && contains(key)) {
            try {
                bean = JsonUtils.fromJson(getString(key, ""), clazz)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bean
    }

    fun <T> getList(key: String, c: Class<T>): List<T>? {
        var beans: List<T>? = null
        if (key.length > 0 && contains(key)) {
            try {
                @Suppress("UNCHECKED_CAST")
                beans = JsonListUtils.fromJsonList(getString(key, ""), c) as List<T>?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return beans
    }

    fun remove(key: String) {
        // Both the encoded and the plain key are removed, so the entry is gone whichever form it
        // was written under.
        prefsCache[fileName]!!.edit().remove(encodeBase64(key)).remove(key).apply()
    }

    fun clear() {
        prefsCache[fileName]!!.edit().clear().apply()
    }

    companion object {
        private val desIv = byteArrayOf(0x1, 0x2, 0x3, 0x4, 0x5, 0x6, 0x7, 0x8)
        /**
         * prefsCache and utilsCache are filled together in getInstance and keyed by file name.
         */
        private val prefsCache: MutableMap<String, SharedPreferences> = HashMap()

        private val desKey: Lazy<String> = lazy {
            // DES takes an 8-byte key, hence the first eight characters; the key is computed once,
            // on first use.
            DeviceUtils.getAndroidID().changeCase().substring(0, 8)
        }
        private val utilsCache: MutableMap<String, SpUtils> = HashMap()

        @Synchronized
        fun getInstance(context: Context, fileName: String): SpUtils {
            val spUtils: SpUtils
            if (TextUtils.isEmpty(fileName)) {
                throw RuntimeException("SPUtils this fileName is null")
            }
            // Synchronized so that two threads asking for the same name get one shared instance.
            if (prefsCache[fileName] == null) {
                spUtils = SpUtils(fileName)
                prefsCache[fileName] = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                utilsCache[fileName] = spUtils
            } else {
                spUtils = utilsCache[fileName]!!
            }
            return spUtils
        }

        /**
         * DES加密
         */
        private fun encrypt(value: String): String {
            val `val`: ByteArray? = EncryptUtils.encryptDES(value.toByteArray(StandardCharsets.UTF_8),
                desKey.value.toByteArray(StandardCharsets.UTF_8),
                "DES/CBC/PKCS5Padding", desIv)
            // A null or empty cipher result becomes the empty string.
            return String(if (`val` != null && `val`.size > 0) Base64.encode(`val`, Base64.NO_WRAP) else byteArrayOf(),
                Charsets.UTF_8)
        }

        /**
         * DES解密
         */
        private fun decrypt(value: String?): String {
            // A null value throws here; getString catches it and returns the empty string.
            val `val`: ByteArray = EncryptUtils.decryptDES(
                Base64.decode(value!!.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP),
                desKey.value.toByteArray(StandardCharsets.UTF_8), "DES/CBC/PKCS5Padding", desIv)
            return String(`val`, Charsets.UTF_8)
        }
    }

    init {
        this.fileName = fileName
    }
}
