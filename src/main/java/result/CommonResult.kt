package result

open class CommonResult <T>(
    val code: Int,
    val message: String?,
    val data: T?
) {
    /**
     * Only code 200 counts as success; message is not consulted.
     */
    fun isSuccess() = code == 200

    /**
     * A success whose data is null still reports no data.
     */
    fun hasData() = isSuccess() && data != null

    /** The success check, in the form the Google pay confirmation reads it. */
    fun isSucceeded() = isSuccess()

    /** The same check, in the form the VIP pay dialog calls it. */
    fun isSuccessOfHasData() = hasData()

    /** The server's message, under the name the pay dialog reads it by. */
    val msg: String? get() = message

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // T is erased, so results with equal fields but different T compare equal.
        if (other !is CommonResult<*>) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder("CommonResult(code=")
            .append(code).append(", msg=").append(message).append(", data=").append(data).append(')')
            .toString()
    }
}
