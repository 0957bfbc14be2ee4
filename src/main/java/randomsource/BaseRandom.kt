/*
 * Forwards nextInt calls to the java.util.Random that a subclass returns.
 */
package randomsource

/**
 * 委托给 [java.util.Random] 实例的随机数实现
 */
abstract class BaseRandom : Random() {

    override fun nextInt(): Int = getRandom().nextInt()

    override fun nextInt(bound: Int): Int = getRandom().nextInt(bound)

    /**
     * This is looked up again on every draw and is not cached here.
     */
    abstract fun getRandom(): java.util.Random

}
