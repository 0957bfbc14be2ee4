/*
 * Binds a layout whose LinearLayout root holds one required LinearLayout child, exposed as
 * content. With a single lookup, bind skips the labelled block and checks that one ID directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    public LayoutPairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493161, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPairBinding bind(@NonNull View rootView) {
        // The ID appears twice, here and in the error path, so both must change together if the
        // layout's ID changes.
        LinearLayout content = ViewBindings.findChildViewById(rootView, 2131297138);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(2131297138);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout only after the child has been found.
        return new LayoutPairBinding((LinearLayout) rootView, content);
    }
}
