/*
 * Supplies the calling thread's ThreadLocalRandom as the override of c.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import mo.a_2

internal class ThreadLocalRandomSource : a_2() {
    override fun c(): Random { return ThreadLocalRandom.current() }
}
