/*
 * Wraps one inflated card layout and exposes its FrameLayout root plus fourteen child views as
 * final fields, so callers reach them without repeated lookups. The inflate overloads build the
 * view tree from a fixed layout and hand its root to bind. bind looks up every required child by
 * ID in a fixed order, then either constructs the binding or throws naming the first ID it could
 * not find. An instance holds no state beyond these references, and getRoot returns the root given
 * at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.union.tt.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the card through getRoot; every field is set
 * once in the constructor and never reassigned.
 */
public final class DetailCardBinding implements ViewBinding {
    /**
     * The view getRoot returns. bind casts the view it receives to FrameLayout, so a root of any
     * other type throws ClassCastException before construction.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView badgeText;

    // The four layouts are required by bind but not kept in fields
    public DetailCardBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout content,
                             @NonNull ImageView image, @NonNull CircleImageView avatar,
                             @NonNull LinearLayout extraLayout1, @NonNull LinearLayout extraLayout2,
                             @NonNull LinearLayout extraLayout3, @NonNull LinearLayout extraLayout4,
                             @NonNull View divider, @NonNull TextView titleText,
                             @NonNull TextView subtitleText, @NonNull TextView dateText,
                             @NonNull TextView timeText, @NonNull TextView priceText,
                             @NonNull TextView statusText, @NonNull TextView descriptionText,
                             @NonNull TextView actionText, @NonNull TextView footerText,
                             @NonNull TextView badgeText) {
        // No argument is checked for null here; the @NonNull guarantees rest on bind having
        // rejected every missing view before calling this constructor.
        this.rootView = rootView;
        this.content = content;
        this.image = image;
        this.avatar = avatar;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the field itself, the same FrameLayout instance on every call.
        return rootView;
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container and nothing is attached; the caller must add getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for
        // that parent type without adding the view; the addView below then attaches the view with
        // those parameters.
        View root = inflater.inflate(2131493187, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static DetailCardBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a lookup returns null, the break leaves the
        // labelled block with id still naming that view, and the code after the block reports it.
        int id;
        // Only a run in which every lookup succeeds reaches the return inside this block; falling
        // out of it means the first view missing in this order was not found.
        missingId: {
            // Only this lookup uses a symbolic R.id constant; the rest pass literal ID values,
            // which must match the IDs in the inflated layout.
            id = R.id.content;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = 2131296907;
            // findChildViewById is generic, so the cast happens on assignment: a view of another
            // class under this ID throws ClassCastException instead of returning null.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = 2131296962;
            // Uses the same ID value, 2131296962, as the avatar lookup in ProfileBinding.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            // The four layouts are fetched in ascending ID order, not in the order of their
            // numeric suffixes; extraLayout3 comes first, at 2131297244.
            id = 2131297244;
            LinearLayout extraLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout3 == null) {
                break missingId;
            }
            id = 2131297258;
            LinearLayout extraLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout2 == null) {
                break missingId;
            }
            id = 2131297278;
            LinearLayout extraLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout4 == null) {
                break missingId;
            }
            id = 2131297279;
            LinearLayout extraLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout1 == null) {
                break missingId;
            }
            id = 2131297776;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = 2131298118;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131298171;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131298329;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = 2131298429;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = 2131298431;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = 2131298433;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = 2131298434;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = 2131298441;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = 2131298442;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = 2131298443;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            // Arguments go by position, so the layouts fill the constructor's extraLayout1 to
            // extraLayout4 slots in lookup order, and the local extraLayout3 lands in the slot
            // named extraLayout1.
            return new DetailCardBinding((FrameLayout) rootView, content, image, avatar,
                    extraLayout3, extraLayout2, extraLayout4, extraLayout1, divider,
                    titleText, subtitleText, dateText, timeText, priceText, statusText,
                    descriptionText, actionText, footerText, badgeText);
        }
        // Reached only through a break. getResourceName turns the saved ID into its full resource
        // name, and throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither bind nor the inflate overloads declare a
        // throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
