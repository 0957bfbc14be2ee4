package pickstack;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker screens that are open, the topmost last; a picked result goes to the topmost.
 */
public final class PickerActivityStack {
    public static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static void clear() {
        activities.clear();
    }
}
