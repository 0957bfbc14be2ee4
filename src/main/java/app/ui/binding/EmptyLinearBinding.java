/*
 * Wraps a layout whose root is a LinearLayout with no bound children. bind only checks for null
 * and casts, so the binding just gives typed access to the root through rootLayout and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class EmptyLinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public EmptyLinearBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EmptyLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLinearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView runs only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(2131493335, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLinearBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". A root that is not a LinearLayout
        // fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new EmptyLinearBinding((LinearLayout) rootView);
    }
}
