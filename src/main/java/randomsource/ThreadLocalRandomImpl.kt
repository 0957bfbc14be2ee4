/*
 * A Random whose draws use the calling thread's own java.util.Random.
 */
package randomsource

class ThreadLocalRandomImpl : BaseRandom() {

    val storage = RandomHolder()

    override fun getRandom(): java.util.Random = storage.get()
}
