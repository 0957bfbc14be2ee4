/*
 * Single-method interface returning a value of type T from get().
 */
package supplier;

public interface Supplier<T> {

    public T get();

}
