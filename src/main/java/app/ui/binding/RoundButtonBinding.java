/*
 * Binds a LinearLayout root holding one RoundButton and exposes both. inflate builds the tree and
 * calls bind, which throws a NullPointerException naming the button's resource if it is absent, or
 * a ClassCastException if the root is not a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

/**
 * View binding class
 */
public final class RoundButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundButton roundButtonID;

    public RoundButtonBinding(@NonNull LinearLayout rootView,
            @NonNull RoundButton roundButtonID) {
        this.rootView = rootView;
        this.roundButtonID = roundButtonID;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the root; attaching on request needs a non-null
        // parent.
        View root = inflater.inflate(2131493336, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundButtonBinding bind(@NonNull View rootView) {
        // Throws if the required child view is missing.
        int id;
        // If the lookup fails, the break leaves id at the button's id for the message below.
        missingId: {
            id = 2131298422;
            RoundButton roundButtonID = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonID == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the button was found, so a missing button is
            // reported first.
            return new RoundButtonBinding((LinearLayout) rootView, roundButtonID);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
