/*
 * Property needing no arguments: callable as Function0, read through get(), with a matching
 * zero-argument getter accessor.
 */
package app.reflect

public interface Property0<out V> : Property<V>, Function0<V> {
    public val getter: Property0Accessor<V>

    override fun call(vararg args: Any?): V

    public interface Property0Accessor<out V> : Property.Accessor<V>, Function0<V> {
        override fun call(vararg args: Any?): V
    }

    /**
     * Returns the current value.
     */
    public fun get(): V
}
