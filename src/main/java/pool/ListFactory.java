/*
 * Factory that builds a new empty ArrayList whenever a pool has no list to hand out.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ListFactory implements FactoryPools.Factory<List<Object>> {
    @NonNull
    @Override
    public List<Object> create() {
        return new ArrayList<>();
    }
}
