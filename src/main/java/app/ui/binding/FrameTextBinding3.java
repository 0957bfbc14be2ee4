/*
 * Binds a FrameLayout root holding four TextViews, kept as textWhole, textHalf, textQuarter and
 * textReadingTime. bind looks them up in order and records the current ID so a failure names the
 * missing view. inflate loads the layout and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameTextBinding3 implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textHalf;
    public final TextView textQuarter;
    public final TextView textWhole;
    public final TextView textReadingTime;

    public FrameTextBinding3(FrameLayout rootView, TextView textWhole, TextView textHalf, TextView textQuarter, TextView textReadingTime) {
        this.rootView = rootView;
        this.textWhole = textWhole;
        this.textHalf = textHalf;
        this.textQuarter = textQuarter;
        this.textReadingTime = textReadingTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
    

    @NonNull
    public static FrameTextBinding3 bind(@NonNull View view) {
        int i = 2131298026;

        TextView textWhole = (TextView) ViewBindings.findChildViewById(view, 2131298026);
        if (textWhole != null) {
            i = 2131298171;

            // The view found under this ID becomes textHalf, and the one found next, held in
            // history, becomes textQuarter; the local names do not match the fields, so follow the
            // constructor's argument order.
            TextView search = (TextView) ViewBindings.findChildViewById(view, 2131298171);
            if (search != null) {
                i = 2131298216;

                TextView history = (TextView) ViewBindings.findChildViewById(view, 2131298216);
                if (history != null) {
                    i = 2131298314;

                    TextView textReadingTime = (TextView) ViewBindings.findChildViewById(view, 2131298314);
                    if (textReadingTime != null) {
                        // The FrameLayout cast runs only once all four children exist, so a root
                        // of another type throws ClassCastException here instead of the
                        // missing-view exception.
                        return new FrameTextBinding3((FrameLayout) view, textWhole, search, history, textReadingTime);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FrameTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly
        // after inflation.
        View root = inflater.inflate(2131493293, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
