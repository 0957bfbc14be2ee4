/*
 * Wraps a layout whose root is itself a TextView. bind casts the root instead of searching its
 * children, so rootView and textView refer to the same object. inflate builds the layout and
 * passes its root to bind like the other bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;
import androidx.viewbinding.ViewBindings;

public final class TextViewItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    /**
     * Both parameters receive the same view when called from bind.
     */
    public TextViewItemBinding(@NonNull TextView rootView,
        @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent the root takes that parent's layout params but is added only when
        // attachToParent is true.
        View root = inflater.inflate(2131493490, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewItemBinding bind(@NonNull View rootView) {
        // A null argument fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the inflated root is not a TextView.
        TextView textView =
            (TextView) rootView;
        if (textView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(com.mileno.book.R.id.text_view)));
        }

        // Passes the one view as both root and text view, so either field can be used for the same
        // widget.
        return new TextViewItemBinding((TextView) rootView, textView);
    }
}
