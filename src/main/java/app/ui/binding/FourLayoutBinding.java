/*
 * Binds a layout whose root is a LinearLayout and exposes three inner LinearLayouts and a title
 * TextView as final fields. inflate builds the tree, optionally attaches it to a parent and then
 * calls bind, so both creation paths end in the same lookups. bind checks the four ids in a fixed
 * order and builds the instance only when every view is found. If a view is missing, it throws
 * with that view's resource name.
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
 * 三个LinearLayout、一个TextView-ViewBinding
 */
public final class FourLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleText;

    public FourLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout centerLayout, @NonNull LinearLayout rightLayout,
            @NonNull TextView titleText) {
        this.root = rootView;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent means the inflated root gets no layout params from a parent; the
        // caller sets them when it adds the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, so attachToParent true with a null parent
        // fails there, after inflation.
        View root = inflater.inflate(2131493058, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in this order and the first null ends the block; e.g. with leftLayout
        // and centerLayout present but rightLayout absent, the break leaves id at the rightLayout
        // value and titleText is never looked up.
        missingId: {
            id = 2131297078;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = 2131297227;
            LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = 2131297282;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = 2131297915;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FourLayoutBinding((LinearLayout) rootView, leftLayout, centerLayout,
                    rightLayout, titleText);
        }
        // getResourceName turns the failing id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
