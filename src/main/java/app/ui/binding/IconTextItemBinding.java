/*
 * Binds a small row with an image view and a text label under a LinearLayout root. inflate creates
 * the row and calls bind, and bind finds the two children in order. It throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding always holds both
 * views.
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

public final class IconTextItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public IconTextItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView icon,
            @NonNull TextView label) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the row its layout params. Passing true for attachToParent also adds the
        // row to parent, which must then be non-null.
        View root = inflater.inflate(2131493162, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextItemBinding bind(@NonNull View rootView) {
        int id;
        // id follows the lookup in progress. If the icon is missing, the label is never looked up
        // and the error names the icon's ID.
        missingId: {
            id = 2131296975;
            ImageView icon = ViewBindings.findChildViewById(rootView, 2131296975);
            if (icon == null) {
                break missingId;
            }

            id = 2131298128;
            TextView label = ViewBindings.findChildViewById(rootView, 2131298128);
            if (label == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which throws ClassCastException for any other root
            // type.
            return new IconTextItemBinding((LinearLayout) rootView, icon, label);
        }
        // The thrown message joins a fixed prefix with the resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
