package un

import kotlinx.coroutines.sync.Mutex

/** 被回调时用保存的 [b] 调用 [a] 的 unlock 方法 */
class d_2(@JvmField val a: Mutex, @JvmField val b: Any?) : (Throwable?) -> Unit {

    /**
     * The throwable is ignored; the same call happens whatever the cause.
     */
    override fun invoke(throwable: Throwable?) {
        a.unlock(b)
    }
}
