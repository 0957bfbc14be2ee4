/*
 * Binds a layout whose root is a LinearLayout holding two TextViews, exposed as title and intro.
 * inflate builds the tree and then calls bind; bind finds both views by id, or throws naming the
 * first one missing.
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

/**
 * 双文本-ViewBinding
 */
public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Holds the view bind finds as titleText; the constructor stores it under this name.
     */
    @NonNull
    public final TextView title;

    /**
     * Holds the view bind finds as subtitleText, stored under this name.
     */
    @NonNull
    public final TextView intro;

    public TwoTextBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = rootView;
        this.title = titleText;
        this.intro = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach passed as false, parent only shapes layout params; the explicit addView
        // below does the attaching when asked.
        View root = inflater.inflate(2131493112, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        int id;
        // title is searched first; e.g. if both views are missing, only the first id is tried and
        // the message names it, because the break happens before subtitleText is looked up.
        missingId: {
            id = 2131297988;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297989;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // after both lookups succeed.
            return new TwoTextBinding((LinearLayout) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
