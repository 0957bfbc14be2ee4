/*
 * Binds a detail-header layout whose LinearLayout root holds a badge FrameLayout, two image views
 * and six text labels. inflate creates the tree from a fixed layout constant and delegates to
 * bind. bind finds the nine children one by one and stops at the first missing ID with a
 * NullPointerException that names it. The result keeps every child in a public final field, and
 * getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout badgeContainer;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    /**
     * Arguments are stored in the same order they are declared. labelOne to labelSix must be
     * passed in the order bind finds them, or the fields point at the wrong text views without any
     * error.
     */
    public DetailHeaderBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout badgeContainer, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
            @NonNull TextView labelSix) {
        this.rootLayout = rootLayout;
        this.badgeContainer = badgeContainer;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root. addView then
        // attaches it only on request, which needs parent to be non-null.
        View root = inflater.inflate(2131493218, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error code after it. id
        // names the view that was missing.
        missingId: {
            // The badge container is checked first. If it is absent, the error names it even when
            // later views are also missing.
            id = 2131296782;
            FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, 2131296782);
            if (badgeContainer == null) {
                break missingId;
            }

            id = 2131296927;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, 2131296927);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131296971;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, 2131296971);
            if (rightIcon == null) {
                break missingId;
            }

            // The six text views are found by separate ID constants. A missing label fails the
            // bind, so each one must exist in every layout variant.
            id = 2131297945;
            TextView labelOne = ViewBindings.findChildViewById(rootView, 2131297945);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131297955;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, 2131297955);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131297956;
            TextView labelThree = ViewBindings.findChildViewById(rootView, 2131297956);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131297959;
            TextView labelFour = ViewBindings.findChildViewById(rootView, 2131297959);
            if (labelFour == null) {
                break missingId;
            }

            id = 2131297961;
            TextView labelFive = ViewBindings.findChildViewById(rootView, 2131297961);
            if (labelFive == null) {
                break missingId;
            }

            id = 2131298247;
            TextView labelSix = ViewBindings.findChildViewById(rootView, 2131298247);
            if (labelSix == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other root type throws ClassCastException here
            // instead of in the caller.
            return new DetailHeaderBinding((LinearLayout) rootView, badgeContainer, leftIcon,
                    rightIcon, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix);
        }
        // The numeric ID is turned into its resource name, so the message reads package:id/name
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
