/*
 * Abstract integer-source API whose companion object serves as the default instance, forwarding to
 * a platform-supplied generator.
 */
package randomsource

import runtime.PlatformSupport
import java.io.Serializable

abstract class Random {

    abstract fun nextInt(): Int
    abstract fun nextInt(bound: Int): Int

    /** 默认实例，委托给平台提供的随机数实现 */
    companion object DefaultRandom : Random(), Serializable {

        /**
         * Resolved once, when the companion is first initialized.
         */
        private val platformRandom: Random = PlatformSupport.instance.defaultRandom()

        override fun nextInt(): Int = platformRandom.nextInt()

        override fun nextInt(bound: Int): Int = platformRandom.nextInt(bound)
    }

}
