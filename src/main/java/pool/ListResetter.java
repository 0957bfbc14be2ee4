/*
 * Resetter that empties a list before it goes back to a pool, so reused lists start empty.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter<List<Object>> {

    @Override
    public void reset(@NonNull List<Object> object) {
        object.clear();
    }
}
