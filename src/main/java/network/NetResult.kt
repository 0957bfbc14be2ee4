package network

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import result.CommonResult

/**
 * Gson-mapped response envelope in which only code 200 counts as success; a missing code stays
 * Int.MIN_VALUE, so it never passes isSuccess or hasData.
 */
data class NetResult<out T>(
    @SerializedName("code")
    val code: Int = Int.MIN_VALUE,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: T? = null
): Serializable {
    fun code(): Int = code
    fun data(): T? = data
    fun message(): String = msg ?: ""
    // The forms other callers use: getCode(), getMessage() and the message property.
    @JvmName("codeOf")
    fun getCode(): Int = code
    fun getMessage(): String = message()
    /**
     * On the JVM, the property getters would clash with getMessage() and isSuccess(), so they are
     * renamed; getCode() is renamed for the same clash with the getter of code.
     */
    @get:JvmName("messageText")
    val message: String get() = message()
    fun errorMessage(): String = message()
    /**
     * Throws NullPointerException when data is null, even when the code is 200.
     */
    fun requireData(): T = data!!
    fun isSuccess(): Boolean = code == 200
    @get:JvmName("getSuccess")
    val isSuccess: Boolean get() = isSuccess()
    fun hasData(): Boolean = code == 200 && data != null
    fun isSuccessWithData(): Boolean = hasData()
    fun toResult(): CommonResult<@UnsafeVariance T> = CommonResult(code, msg, data)
}
