/*
 * Wraps a LinearLayout layout with four text views found by id; inflate creates the view detached
 * and then bind, which can also run on its own, checks the four children in order and throws
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatsRow implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout root;

    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.TextView thirdText;

    @NonNull
    public final android.widget.TextView fourthText;

    /**
     * Four same-typed TextView parameters are matched by position only; passing them out of order
     * still compiles but puts each value in a different view.
     */
    public StatsRow(@NonNull android.widget.LinearLayout root,
            @NonNull android.widget.TextView firstText, @NonNull android.widget.TextView secondText,
            @NonNull android.widget.TextView thirdText, @NonNull android.widget.TextView fourthText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return root;
    }

    @NonNull
    public static StatsRow inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatsRow inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root; the optional addView
        // below is what attaches it.
        android.view.View root = inflater.inflate(2131493214, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatsRow bind(@NonNull android.view.View rootView) {
        int id;
        // If the first and second text views exist but the third does not, the break leaves id at
        // the third id and only that one is reported, even if the fourth is missing too.
        missingId: {
            id = 2131297159;
            android.widget.TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131297205;
            android.widget.TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131297275;
            android.widget.TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = 2131297285;
            android.widget.TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout passes all four lookups and then throws
            // ClassCastException here.
            android.widget.LinearLayout root = (android.widget.LinearLayout) rootView;
            return new StatsRow(root, firstTextView, secondTextView, thirdTextView, fourthTextView);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
