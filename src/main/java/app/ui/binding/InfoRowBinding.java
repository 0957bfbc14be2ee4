/*
 * Wraps a row layout with a LinearLayout root and exposes one image and three text views as
 * fields. inflate builds the layout, optionally adds it to a parent, and then calls bind. bind
 * looks up the four children by id one after another and returns a binding only when all of them
 * are present. Otherwise it throws with the resource name of the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    /**
     * Copies the given views into final fields without checking them; bind is the path that
     * guarantees each one is non-null.
     */
    public InfoRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
        this.rootView = rootView;
        this.icon = icon;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params; the view is added to it below when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(2131493299, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the first missing view can be reported.
        int id;
        // The lookups run in a fixed order, so when several views are missing only the first one
        // in that order is reported. Example: with icon present and text1 absent, the break leaves
        // id at 2131298030.
        missingId: {
            id = 2131296988;
            // findChildViewById returns null when nothing under the root has this id. If the view
            // found has a different type, the implicit cast fails with ClassCastException.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131298030;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = 2131298158;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = 2131298229;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // Requires the root itself to be a LinearLayout; any other root type fails this cast.
            return new InfoRowBinding((LinearLayout) rootView, icon, text1, text2, text3);
        }
        // The resource name comes from the root's Resources; if id has no entry there,
        // getResourceName throws Resources.NotFoundException instead of the NullPointerException
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
