/*
 * Binds a CardView whose single required child is a FlexboxLayout. inflate creates the card from
 * its layout and calls bind. bind looks the FlexboxLayout up by R.id.container and returns the
 * binding, or throws naming that id if the container is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.qq.e.union.tt.R;

/**
 * CardView 内含 FlexboxLayout 容器。
 */
public final class FlexCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final FlexboxLayout tagContainer;

    public FlexCardBinding(@NonNull CardView root, @NonNull FlexboxLayout tagContainer) {
        this.root = root;
        this.tagContainer = tagContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FlexCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlexCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only supplies layout params; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(2131493491, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FlexCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The id comes from the R class in com.qq.e.union.tt, so when the container is missing
            // the exception message names that resource.
            id = R.id.container;
            FlexboxLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a CardView.
            return new FlexCardBinding((CardView) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
