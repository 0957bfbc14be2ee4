/*
 * Obscures strings with a per-character additive shift modulo 127 over a key string from
 * DateFormatter.digest, carried as Base64. decrypt always keys on secretKey, which is built from
 * HeaderInterceptor.imei and the current API url. It therefore reverses encrypt only when encrypt
 * was given that same key.
 */
package app.net

import app.api.ApiSwitch
import app.header.HeaderInterceptor
import app.common.DateFormatter
import com.blankj.utilcode.util.EncodeUtils

object StringCipher {
    val keyBytes = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)

    // Base64 解码后，按密钥字符逐位反向偏移（模 127）
    fun decrypt(data: String): String {
        val key = secretKey
        if (key.isEmpty() || data.isEmpty()) return ""
        val keyBytes = DateFormatter.digest(key)
        val keyLength = keyBytes.length
        val encryptedBytes = EncodeUtils.base64Decode(data)
        // ISO-8859-1 maps bytes to chars one-to-one, matching the encoding used in encrypt.
        val encryptedString = String(encryptedBytes, Charsets.ISO_8859_1)
        var result = ""
        for (index in encryptedString.indices) {
            val char = encryptedString[index].code
            val keyChar = keyBytes[index % keyLength].code
            // Example: char 10 with key char 120 encrypts to 3; here 3 is below 120, so 3 + 127 -
            // 120 restores 10.
            result += (if (char < keyChar) char + 127 else char).minus(keyChar).toChar()
        }
        return result
    }

    // 按密钥字符逐位偏移（模 127）后 Base64 编码
    fun encrypt(key: String, data: String): String {
        if (key.isEmpty() || data.isEmpty()) return ""
        val keyBytes = DateFormatter.digest(key)
        val keyLength = keyBytes.length
        var result = ""
        for (index in data.indices) {
            val char = data[index].code
            val keyChar = keyBytes[index % keyLength].code
            result += ((char + keyChar) % 127).toChar()
        }
        return EncodeUtils.base64Encode2String(result.toByteArray(Charsets.ISO_8859_1))
    }

    val secretKey: String
        get() {
            val imei = HeaderInterceptor.imei
            return imei + ApiSwitch.currentApi.url() + "1"
        }
}
