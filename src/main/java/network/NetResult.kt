package network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * code defaults to Int.MIN_VALUE when absent, so a missing code never counts as success. Only 200
 * does.
 */
data class NetResult<T>(
    @SerializedName("code")
    private val code: Int = Int.MIN_VALUE,
    @SerializedName("msg")
    private val msg: String? = null,
    @SerializedName("data")
    private val data: T? = null
): Serializable {
    fun getCode(): Int = code
    fun getData(): T? = data
    /**
     * Throws when data is null. Check hasData first.
     */
    fun requireData(): T = data!!
    fun getMsg(): String? = msg
    fun isSuccess(): Boolean = code == 200
    fun hasData(): Boolean = code == 200 && data != null
}
