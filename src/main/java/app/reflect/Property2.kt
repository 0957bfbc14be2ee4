/*
 * Property subtype that only redeclares call, returning the value type.
 */
package app.reflect

public interface Property2<out V> : Property<V> {
    override fun call(vararg args: Any?): V
}
