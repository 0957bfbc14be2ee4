/*
 * Pairs a value with an OutputStream, and the component functions allow destructuring as val
 * (value, stream).
 */
package app.transfer

import java.io.OutputStream

class StreamResult2<T>(@JvmField val value: T, @JvmField val stream: OutputStream) {
    operator fun component1(): T = value
    operator fun component2(): OutputStream = stream

    override fun toString(): String {
        return buildString {
            append('(')
            append(value)
            append(", ")
            append(stream)
            append(')')
        }
    }
}
