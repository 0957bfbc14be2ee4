/*
 * Exposes a nullable callerFrame of the same type, so instances can link to one another.
 */
package wm

interface d_2 {
    val callerFrame: d_2?
}
