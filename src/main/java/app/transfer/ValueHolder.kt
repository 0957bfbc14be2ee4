/*
 * Mutable Long box starting at zero, exposed as a plain field to Java.
 */
package app.transfer

class ValueHolder {
    @JvmField
    var value: Long = 0L
}
