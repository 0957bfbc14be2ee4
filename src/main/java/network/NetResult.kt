package network

import bc.b_2
import java.io.Serializable

/**
 * code defaults to Int.MIN_VALUE when absent, so a missing code never counts as success. Only 200
 * does.
 */
data class NetResult<T>(
    @b_2("code")
    private val code: Int = Int.MIN_VALUE,
    @b_2("msg")
    private val msg: String? = null,
    @b_2("data")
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
