/*
 * Gives each thread its own lazily created java.util.Random.
 */
package randomsource

class RandomHolder : ThreadLocal<java.util.Random>() {

    override fun initialValue(): java.util.Random = java.util.Random()
}
