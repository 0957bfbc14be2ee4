/*
 * Binds a layout whose root is a LinearLayout and exposes a RelativeLayout and a title TextView.
 * bind requires three child views, an editText among them, and passes all three to the
 * constructor, which keeps only contentLayout and titleText. inflate builds the tree from a named
 * layout resource and then goes through the same bind path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * RelativeLayout文本-ViewBinding
 */
public final class RelativeTextBinding implements ViewBinding {
    /**
     * The root, cast to LinearLayout in bind; this is what getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView titleText;

    /**
     * editText is accepted so bind can hand over every view it checked, but no field keeps it.
     */
    public RelativeTextBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull TextView editText,
            @NonNull TextView titleText) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout here comes from a named resource constant, not a literal id; inflation still
        // never attaches directly, which leaves that step to addView.
        View root = inflater.inflate(com.mileno.book.R.layout.relative_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeTextBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order contentLayout, editText, titleText; e.g. if editText is
        // missing, the break leaves id at its value, titleText is never looked up, and the
        // exception names editText.
        missingId: {
            id = 2131297625;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131298002;
            TextView editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = 2131298003;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // instead of the missing-view error.
            return new RelativeTextBinding((LinearLayout) rootView, contentLayout, editText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
