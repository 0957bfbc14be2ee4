/*
 * Wraps a row layout whose root is a LinearLayout and gives typed access to its child views.
 * Either inflate overload builds the view tree from a layout resource and passes the root to bind.
 * bind looks up each required child by id, in a fixed order, and stops at the first one that is
 * absent by throwing an exception that names that view. A successful bind keeps rootView and
 * textView as fields, and getRoot returns the same view that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * Holds no checks of its own, so a caller that skips bind must supply non-null views itself;
     * of the views passed in, only rootView and textView are stored.
     */
    public ButtonRowBinding(@NonNull LinearLayout rootView, @NonNull RoundButton button,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params derived from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout params for parent
        // without adding the view; attaching is done below only when asked. If attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(2131493048, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the first missing view can be reported.
        int id;
        // Any failed lookup breaks out of this block with id still set to the id just tried, which
        // the code after the block reports. Example: if the button is found but the next lookup
        // returns null, id stays 2131297918 and the exception names that view.
        missingId: {
            id = 2131297522;
            RoundButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = 2131297918;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131298368;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ButtonRowBinding((LinearLayout) rootView, button, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
