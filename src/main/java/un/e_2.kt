/*
 * Shares three named q_2 markers, a_2 wrappers of two, and a factory building c_2 instances.
 */
package un

import sn.q_2

/** 锁状态标记，以及创建 [b] 实例的入口 */
object e_2 {

    @JvmField
    val a = q_2("UNLOCK_FAIL")
    @JvmField
    val b = q_2("LOCKED")
    @JvmField
    val c = q_2("UNLOCKED")
    @JvmField
    val d = a_2(b)
    @JvmField
    val e = a_2(c)

    @JvmStatic
    fun a(locked: Boolean = false): b {
        return c_2(locked)
    }
}
