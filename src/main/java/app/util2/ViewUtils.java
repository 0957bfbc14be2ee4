package app.util2;

import android.os.Looper;
import android.view.View;

import com.github.houbb.heaven.support.instance.impl.InstanceFactory;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.R;
import app.ui3.DebouncedClickListener;
import app.ui3.ViewActionRunnable;
import app.ui3.ViewVisibility;

public class ViewUtils {

    public ViewUtils() {
    }
    /**
     * Throws with no message, so the failing condition must be found from the stack.
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
    /**
     * Shared zero-length array. It can be reused because a zero-length array has nothing to
     * modify.
     */
    public static final kotlin.reflect.KClass[] EMPTY_ARRAY = new kotlin.reflect.KClass[0];

    /**
     * Sets a debounced click listener on this view.
     *
     * @param debouncePeriod the debounce period, stored as the view's tag; replaced by 300 when bit 1 of kul is set
     * @param dropBlock an optional extra callback handed to the listener; replaced by null when bit 2 of kul is set
     * @param block the action to perform on click
     */
    public static final void setDebouncedClickListener(View $this$setDebouncedClickListener, long debouncePeriod, Function1 dropBlock, Function1 block, int kul) {
        // Bit 1 of kul forces the 300 default and bit 2 forces a null dropBlock, whatever the
        // caller passed.
        if ((kul & 1) != 0) {
            debouncePeriod =300L;
        }
        if ((kul & 2) != 0) {
            dropBlock = null;
        }
        Intrinsics.checkNotNullParameter(block, "block");
        // The period is kept as the view's tag under R.id.click_debounce_action, not passed to the
        // listener. Clearing that tag elsewhere loses it.
        $this$setDebouncedClickListener.setTag(R.id.click_debounce_action, debouncePeriod);
        $this$setDebouncedClickListener.setOnClickListener(new DebouncedClickListener($this$setDebouncedClickListener, block, dropBlock));
    }

    public static final void hideView(View akku) {
        // 不在主线程时，交给 View 的消息队列执行
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ViewVisibility.gone(akku);
        } else if (akku != null) {
            akku.post(() -> ViewVisibility.gone(akku));
        }

    }

    /**
     * 控制View隐藏，效果等于visibility = View.INVISIBLE
     */
    public static final void invisibleView(View akku) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ViewVisibility.invisible(akku);
        } else if (akku != null) {
            akku.post(new ViewActionRunnable(akku));
        }

    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !(map == null || map.isEmpty());
    }

    /**
     * Keeps one lazily created instance per class name in the shared instance factory, so classes
     * with the same name share an entry. The class needs an accessible no-argument constructor.
     */
    public static <T> T getInstance(Class<T> clazz) {
        return InstanceFactory.getInstance().singleton(clazz);
    }

    public static final void showView(View akku) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ViewVisibility.visible(akku);
        } else if (akku != null) {
            akku.post(() -> ViewVisibility.visible(akku));
        }

    }
    /**
     * 控制View显示/隐藏
     * @param visible 是否显示
     */
    public static final void setVisibleOrGone(View $this$setVisibleOrGone, boolean visible) {
        if (visible) showView($this$setVisibleOrGone); else hideView($this$setVisibleOrGone);
    }

    /**
     * Unlike setVisibleOrGone, the hidden view keeps its layout space.
     */
    public static final void setVisibleOrInvisible(View akku, boolean visible) {

        if (visible) showView(akku); else invisibleView(akku);

    }
}
