/*
 * Wraps a layout whose root is a single TextView and exposes it through both rootView and textTop,
 * which always refer to the same view because bind passes the root twice. The inflate overloads
 * load the layout resource and hand the result to bind, which does the null check and the cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DoubleTextBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textTop;

    public DoubleTextBinding(TextView rootView, TextView textTop) {
        this.rootView = rootView;
        this.textTop = textTop;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DoubleTextBinding bind(@NonNull View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new DoubleTextBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DoubleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoubleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params only; the addView
        // below does any attaching, so a true flag needs a non-null parent.
        View root = inflater.inflate(2131492961, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
