package un

/** 由 [e_2.a] 创建的锁对象接口 */
interface b {

    fun a(value: Any?)

    /**
     * Suspending variant of a; callable only from coroutines or suspend functions.
     */
    suspend fun b(value: Any?)
}
