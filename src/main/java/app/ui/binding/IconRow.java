/*
 * Wraps a LinearLayout layout with one icon ImageView and one label TextView, found by id in bind,
 * which inflate also ends in; bind throws naming the first absent view.
 */
package app.ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconRow implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.TextView labelText;

    public IconRow(@NonNull android.widget.LinearLayout root,
            @NonNull android.widget.ImageView iconImage, @NonNull android.widget.TextView labelText) {
        this.root = root;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return root;
    }

    @NonNull
    public static IconRow inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconRow inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root even when a parent is given;
        // attachToParent then adds it by hand.
        android.view.View root = inflater.inflate(2131493331, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconRow bind(@NonNull android.view.View rootView) {
        int id;
        // Only two lookups: a missing icon is reported before the label is ever looked for, since
        // each check breaks out at once.
        missingId: {
            id = 2131296965;
            android.widget.ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            id = 2131298368;
            android.widget.TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout fails here with ClassCastException, after
            // both children were found.
            android.widget.LinearLayout root = (android.widget.LinearLayout) rootView;
            return new IconRow(root, iconImageView, labelTextView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
