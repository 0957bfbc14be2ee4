/*
 * Wraps one inflated layout whose root is a FrameLayout and gives callers typed access to its
 * icon, action button and title. Both inflate overloads end in bind, which checks five child IDs
 * in a fixed order and builds the binding only if all five are found; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.internal.BaselineLayout;
import com.qq.e.union.tt.R;

public final class AdItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RoundButton actionButton;

    @NonNull
    public final TextView titleText;

    public AdItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
            @NonNull BaselineLayout lineLayout, @NonNull RoundButton actionButton, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout that bind was given, which is the layout's own root and not any
        // parent it was added to.
        return rootLayout;
    }

    @NonNull
    public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's root instead of parent, while a non-null
        // parent still supplies layout params; the attachment is then done by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(2131493044, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so when a lookup returns null and
        // control reaches the break, id holds the absent view's ID. For example, if the icon is
        // found but nothing matches R.id.line, the message reports R.id.line.
        missingId: {
            id = 2131296934;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.line;
                BaselineLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
                if (lineLayout != null) {
                    id = 2131298000;
                    RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        id = 2131298016;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = 2131298368;
                            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                // The cast holds only when the layout root is a FrameLayout; any
                                // other root class throws ClassCastException here.
                                return new AdItemBinding((FrameLayout) rootView, iconImage, lineLayout, actionButton, titleText, subtitleText);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message,
        // and it throws Resources.NotFoundException for an ID the resources do not contain.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
