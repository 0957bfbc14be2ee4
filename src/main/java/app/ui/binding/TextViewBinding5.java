/*
 * Wraps a layout whose root is a single TextView and has no child lookups: bind null-checks and
 * casts the root, and inflate loads the layout and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding5 implements ViewBinding {
    public final TextView rootView;

    public TextViewBinding5(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextViewBinding5 bind(@NonNull View view) {
        // @NonNull is not enforced at runtime, so this check is what turns a null view into a
        // NullPointerException with the message rootView; a root that is not a TextView fails the
        // cast instead.
        if (view != null) {
            return new TextViewBinding5((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static TextViewBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextViewBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493325, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
