/*
 * Holds typed references to the views of a layout rooted in a LinearLayout that contains two
 * RoundButton views and one text view. inflate creates the layout and hands its root to bind, and
 * bind can also wrap a root inflated elsewhere. bind finds the three children in a fixed order and
 * throws, naming the first absent ID, if any is missing.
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

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundButton positiveButton;

    @NonNull
    public final RoundButton negativeButton;

    @NonNull
    public final TextView messageText;

    /**
     * Plain assignment with no checks; bind is the path that makes sure none of these arguments is
     * null.
     */
    public ButtonPairBinding(@NonNull LinearLayout rootLayout, @NonNull RoundButton positiveButton,
            @NonNull RoundButton negativeButton, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; the root joins it below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(2131493060, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so breaking out leaves it at the failing ID. If both
        // buttons are found but the message view is not, the error names the third ID.
        missingId: {
            id = 2131296479;
            RoundButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = 2131296534;
            RoundButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = 2131297941;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root itself is cast, so a root that is not a LinearLayout fails with
            // ClassCastException even when all children exist.
            return new ButtonPairBinding((LinearLayout) rootView, positiveButton, negativeButton,
                    messageText);
        }
        // The name comes from the root's resources, turning the numeric ID into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
