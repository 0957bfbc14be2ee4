/*
 * Binds a linear-layout item holding two text views, a title and a subtitle: bind finds both by id
 * and returns the holder when both exist, otherwise it throws naming the missing one, and the
 * inflate methods inflate the layout and delegate to bind.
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

public final class TwoTextBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the views without checks; bind guarantees both are non-null.
     */
    public TwoTextBinding3(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the root detached so bind gets the layout's own view; attaching is done
        // below and needs a non-null parent.
        View root = inflater.inflate(2131493178, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextBinding3 bind(@NonNull View rootView) {
        int id;
        // If the title text is missing, id still holds its value at the throw; the subtitle is
        // checked only after the title is found.
        missingId: {
            id = 2131296495;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = 2131298267;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new TwoTextBinding3((LinearLayout) rootView, titleText, subtitleText);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
