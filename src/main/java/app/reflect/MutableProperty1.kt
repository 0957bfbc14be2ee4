/*
 * Property readable as a one-argument function of its receiver, with a getter accessor that is
 * callable the same way.
 */
package app.reflect

public interface MutableProperty1<T, V> : Property<V>, Function1<T, V> {
    public interface MutableProperty1Accessor<T, out V> : Property.Accessor<V>, Function1<T, V> {
        override fun call(vararg args: Any?): V
    }

    public val getter: MutableProperty1Accessor<T, V>

    override fun call(vararg args: Any?): V
}
