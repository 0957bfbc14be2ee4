/*
 * Wraps the placeholderlayout layout, whose root is a FrameLayout with no child views looked up.
 * inflate builds it, optionally adds it to a container, and passes it to bind, which only checks
 * the root for null and casts it.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class PlaceholderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public PlaceholderBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static PlaceholderBinding bind(@NonNull View view) {
        // With no children to find, the only check is on the root itself. A null view throws
        // NullPointerException with the message rootView before the cast.
        Objects.requireNonNull(view, "rootView");
        return new PlaceholderBinding(((FrameLayout) view));
    }

    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater,
                                             @Nullable ViewGroup container,
                                             boolean needsRoot) {
        // Inflated unattached so bind receives this layout's FrameLayout. addView below requires a
        // container when needsRoot is true.
        View view = layoutInflater.inflate(R.layout.placeholderlayout, container, false);
        if (needsRoot) {
            container.addView(view);
        }

        return bind(view);
    }
}
