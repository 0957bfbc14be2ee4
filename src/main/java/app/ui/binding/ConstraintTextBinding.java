/*
 * Binds a ConstraintLayout root that holds text views, exposing two of them as firstText and
 * secondText. bind requires all three text views it looks up to be present and throws a
 * NullPointerException naming any one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class
 */
public final class ConstraintTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Receives the three text views in the order bind found them.
     */
    public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
            @NonNull TextView titleBottom, @NonNull TextView titleMiddle) {
        this.rootView = rootView;
        this.firstText = title;
        this.secondText = titleMiddle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: there is no parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the root itself; the next lines attach it only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(2131493364, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTextBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        // A failed lookup breaks out here with id still set to the id that was not found.
        missingId: {
            id = 2131298269;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131298414;
            TextView titleBottom = ViewBindings.findChildViewById(rootView, id);
            if (titleBottom == null) {
                break missingId;
            }

            id = 2131298416;
            TextView titleMiddle = ViewBindings.findChildViewById(rootView, id);
            if (titleMiddle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all three lookups pass, so missing
            // children are reported ahead of a wrong root type.
            return new ConstraintTextBinding((ConstraintLayout) rootView, title, titleBottom,
                    titleMiddle);
        }
        // Example: if title and titleBottom exist but titleMiddle does not, id holds titleMiddle's
        // id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
