/*
 * Binds a layout whose root is itself a TextView, so no child lookup takes place. inflate creates
 * the view and delegates to bind, which casts the root and stores the same object in both fields.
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

/**
 * 单个 TextView 条目，根视图即为该 TextView。
 */
public final class TextViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    public TextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493250, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException carrying "rootView". A root that is
        // not a TextView fails at the cast below instead, and there is no missing-id path.
        Objects.requireNonNull(rootView, "rootView");

        TextView textView = (TextView) rootView;
        // rootView and textView refer to the same object, so changes made through either field
        // affect the one view.
        return new TextViewBinding(textView, textView);
    }
}
