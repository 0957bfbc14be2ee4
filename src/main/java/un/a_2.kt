/*
 * Holds one nullable value, printed by toString as Empty[value].
 */
package un

/** 包装一个锁状态标记 */
class a_2(@JvmField val a: Any?) {

    override fun toString(): String = "Empty[$a]"
}
