/*
 * Orders MessageAction values by code with a null-aware comparison; a value that is not a
 * MessageAction makes the cast throw.
 */
package app.message.holder

import app.measurement.CommonUtils
import java.util.Comparator

class SortKeyComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return CommonUtils.compareNullable(
            (o1 as MessageAction).code,
            (o2 as MessageAction).code,
        )
    }

}
