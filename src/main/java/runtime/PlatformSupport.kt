package runtime

import randomsource.Random
import randomsource.ThreadLocalRandomImpl

/** What the platform lends the shared code: its default random source, one java.util.Random a thread. */
open class PlatformSupport {

    open fun defaultRandom(): Random = ThreadLocalRandomImpl()

    companion object {
        @JvmField
        val instance = PlatformSupport()
    }
}
