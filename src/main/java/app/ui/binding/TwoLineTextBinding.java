/*
 * Binds a two-line text layout with a title and a subtitle TextView under a ConstraintLayout root.
 * inflate creates the tree from a fixed layout constant, and bind finds both labels in order. bind
 * throws a NullPointerException naming the first missing ID, so a binding always holds both views.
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

public final class TwoLineTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public TwoLineTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoLineTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoLineTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added with addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(2131493245, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoLineTextBinding bind(@NonNull View rootView) {
        int id;
        // If the title is missing, the subtitle lookup is skipped and id stays on the title's
        // constant for the message.
        missingId: {
            id = 2131298228;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131298228);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298417;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, 2131298417);
            if (subtitleText == null) {
                break missingId;
            }

            // Both arguments are TextViews, so their order here decides which field gets which
            // view. The root must be a ConstraintLayout, or a ClassCastException is thrown.
            return new TwoLineTextBinding((ConstraintLayout) rootView, titleText, subtitleText);
        }
        // This is reached only through a break, with id set to the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
