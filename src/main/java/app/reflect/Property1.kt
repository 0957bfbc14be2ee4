/*
 * Combines MutableProperty1 and Property2, redeclaring call with the same value type.
 */
package app.reflect

public interface Property1<T, V> : MutableProperty1<T, V>, Property2<V> {
    override fun call(vararg args: Any?): V
}
