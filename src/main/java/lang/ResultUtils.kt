package lang

/** Reads the results that ScopeUtils.createFailure and a plain value stand for, as Kotlin's Result does. */
object ResultUtils {
    /** The throwable of a failed result; null for a success or any other value. */
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? Result<*>)?.exceptionOrNull()
}
