package ads.mediation.support;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListSorter {
    /**
     * Sorts in place by natural order; null, empty or one-element lists are left alone.
     */
    public static <T extends Comparable<? super T>> void sortSafely(List<T> list) {
        if (list == null || list.size() <= 1) {
            return;
        }
        try {
            Collections.sort(list);
        } catch (Throwable unused) {
            // If the in-place sort throws, this sorts an array-backed copy and writes it back into
            // the list; a second failure is not caught.
            List asList = Arrays.asList(list.toArray());
            Collections.sort(asList);
            list.clear();
            list.addAll(asList);
        }
    }

    /**
     * Same in-place sort and fallback copy as sortSafely, but ordered by the given comparator.
     */
    public static <T> void sortSafelyWithComparator(List<T> list, @NonNull Comparator<T> comparator) {
        if (list == null || list.size() <= 1) {
            return;
        }
        try {
            Collections.sort(list, comparator);
        } catch (Throwable unused) {
            List asList = Arrays.asList(list.toArray());
            Collections.sort(asList, comparator);
            list.clear();
            list.addAll(asList);
        }
    }
}
