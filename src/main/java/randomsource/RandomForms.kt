package randomsource

/** The default instance under the name the ad config calls it by. */
val Random.DefaultRandom.DEFAULT: Random get() = this

/** A number from 0 up to, not including, bound. */
fun Random.nextIntBounded(bound: Int): Int = nextInt(bound)
