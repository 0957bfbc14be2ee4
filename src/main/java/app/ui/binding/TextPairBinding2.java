/*
 * Wraps a layout with a FrameLayout root that holds a title and a subtitle TextView. inflate
 * builds the layout and passes it to bind, which finds both text views by id and throws with the
 * resource name of the first one missing. Both views are stored as fields, and getRoot returns the
 * FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextPairBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Stores the root and both text views unchecked; bind is the path that ensures they exist.
     */
    public TextPairBinding2(@NonNull FrameLayout rootView, @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPairBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the view is added to parent after inflating, so parent must
        // then be non-null.
        View root = inflater.inflate(2131493328, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPairBinding2 bind(@NonNull View rootView) {
        // Holds the id being looked up so the first missing view can be reported.
        int id;
        // The title is looked up first, so if both texts are missing the title's id is the one
        // reported.
        missingId: {
            id = 2131298113;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131298376;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Unlike most bindings here, this one needs the root to be a FrameLayout, or the cast
            // throws ClassCastException.
            return new TextPairBinding2((FrameLayout) rootView, title, subtitle);
        }
        // getResourceName turns the failing id into its full name, and throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
