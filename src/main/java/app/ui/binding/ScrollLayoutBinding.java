/*
 * Binds the layout_scroll_view layout, whose HorizontalScrollView root must contain a LinearLayout
 * with id layout_scroll_content. bind() wraps both, or throws a NullPointerException naming that
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.R;

public final class ScrollLayoutBinding implements ViewBinding {

    @NonNull
    public final HorizontalScrollView rootView;

    @NonNull
    public final LinearLayout contentLayout;

    public ScrollLayoutBinding(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScrollLayoutBinding bind(@NonNull View rootView) {
        // Only one child is required, so no id tracking is needed; the failure message always
        // names layout_scroll_content.
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.layout_scroll_content);
        if (contentLayout != null) {
            // The root cast throws ClassCastException unless the view is a HorizontalScrollView.
            return new ScrollLayoutBinding((HorizontalScrollView) rootView, contentLayout);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.layout_scroll_content)
            ));
        }
    }

    @NonNull
    public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the scroll view itself is returned; addView attaches it when
        // requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_scroll_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
