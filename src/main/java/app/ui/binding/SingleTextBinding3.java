/*
 * Wraps a layout whose root is itself a single TextView, so there are no child lookups. inflate
 * builds the view and passes it to bind, which checks only that the root is non-null and is a
 * TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding3 implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public SingleTextBinding3(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the TextView is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(2131493383, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding3 bind(@NonNull View rootView) {
        // Runs despite the @NonNull annotation, so a null from a caller that ignores the
        // annotation fails with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a TextView.
        return new SingleTextBinding3((TextView) rootView);
    }
}
