/*
 * Null-tolerant emptiness checks for collections, plus a shared immutable empty list; a null
 * collection counts as empty.
 */
package app.util;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    public static final List EMPTY_LIST = Collections.emptyList();

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }
}
