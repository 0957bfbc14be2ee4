/*
 * Contract for a one-argument callable, contravariant in input, covariant in result.
 */
package function

interface Function1<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
