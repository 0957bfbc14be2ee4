/*
 * ArrayList that rejects null: add drops a null element and addAll drops a null collection, each
 * returning false instead of throwing. Nulls inside a non-null collection are still added.
 */
package adapter;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 空安全的list
 */
public class NullSafeList<E> extends ArrayList<E> {

    @Override
    public boolean add(E object) {
        if (object == null) {
            return false;
        }
        return super.add(object);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        if (c == null) {
            return false;
        }
        return super.addAll(c);
    }
}
