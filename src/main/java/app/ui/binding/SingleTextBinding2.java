/*
 * Wraps the single_text layout, whose root is itself the TextView, so bind() does no child lookups
 * and inflate() returns a holder around the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mileno.book.R;

import java.util.Objects;

public final class SingleTextBinding2 implements ViewBinding {
    @NonNull
    public final TextView textView;

    public SingleTextBinding2(@NonNull TextView textView) {
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.textView;
    }

    @NonNull
    public static SingleTextBinding2 bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView"; a root
        // that is not a TextView fails the cast on the next line.
        Objects.requireNonNull(rootView, "rootView");
        return new SingleTextBinding2((TextView) rootView);
    }

    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The cast only types the null argument.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The TextView root becomes the field and getRoot() result.
        return bind(root);
    }
}
