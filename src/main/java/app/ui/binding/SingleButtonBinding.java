/*
 * Binds a layout whose root is itself a RoundButton, so bind does no child lookup and only casts
 * the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilin.ui.textview.RoundButton;

import java.util.Objects;

public final class SingleButtonBinding implements ViewBinding {
    @NonNull
    public final RoundButton button;

    public SingleButtonBinding(@NonNull RoundButton button) {
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root and the button are the same object.
        return button;
    }

    @NonNull
    public static SingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the button itself; it is added to parent
        // afterwards only on request, which needs parent to be non-null.
        View root = inflater.inflate(2131493126, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleButtonBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with the message "rootView" when called with null; a
        // non-button root throws ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");
        return new SingleButtonBinding((RoundButton) rootView);
    }
}
