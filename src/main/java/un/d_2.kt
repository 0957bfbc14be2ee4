package un

/** 被回调时用保存的 [b] 调用 [a] 的 a 方法 */
class d_2(@JvmField val a: b, @JvmField val b: Any?) : (Throwable?) -> Unit {

    /**
     * The throwable is ignored; the same call happens whatever the cause.
     */
    override fun invoke(throwable: Throwable?) {
        a.a(b)
    }
}
