/*
 * Callable that yields a value, with a nested Accessor type that is a Function.
 */
package app.reflect

public interface Property<out V> : Callable<V> {
    public override fun call(vararg args: Any?): V

    public interface Accessor<out V> : Function<V> {
        override fun call(vararg args: Any?): V
    }
}
