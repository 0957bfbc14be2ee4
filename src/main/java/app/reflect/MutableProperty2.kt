/*
 * Like the one-receiver form, but taking two arguments, both as a function and through its getter
 * accessor.
 */
package app.reflect

public interface MutableProperty2<D, E, V> : Property<V>, Function2<D, E, V> {
    public interface MutableProperty2Accessor<D, E, out V> : Property.Accessor<V>, Function2<D, E, V> {
        override fun call(vararg args: Any?): V
    }

    public val getter: MutableProperty2Accessor<D, E, V>

    override fun call(vararg args: Any?): V
}
