/*
 * Binds a profile-style screen rooted in a FrameLayout and exposes twenty-eight child views as
 * final fields: text views, image views, a circular avatar, two RoundButtons, four LinearLayouts,
 * a FrameLayout container, a plain View and a Material BaselineLayout. inflate builds the fixed
 * layout and hands its root to bind. bind looks up thirty children by ID in ascending order and
 * throws, naming the first missing one, as soon as any lookup returns null. Only after all thirty
 * succeed does it cast the root and build the binding.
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

import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.internal.BaselineLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The first child bind looks up; a layout without it fails before any other view is checked.
     */
    @NonNull
    public final TextView badgeText;

    @NonNull
    public final LinearLayout header;

    /**
     * A FrameLayout child, separate from the FrameLayout root that getRoot returns.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Typed as plain View, so any view class under this ID passes bind without a cast failure.
     */
    @NonNull
    public final View divider;

    /**
     * Material's BaselineLayout from its internal package; the view under this ID must be that
     * class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final BaselineLayout baseline;

    /**
     * Looked up with the same ID value as the avatar in DetailCardBinding.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final LinearLayout row;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView value3;

    @NonNull
    public final TextView value4;

    /**
     * actionButton and secondaryButton share the RoundButton type and differ only in the ID bind
     * uses for each.
     */
    @NonNull
    public final RoundButton actionButton;

    @NonNull
    public final LinearLayout panel1;

    @NonNull
    public final LinearLayout panel2;

    @NonNull
    public final RoundButton secondaryButton;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView tvTongzhi;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView footerLink;

    // unboundText1 and unboundText2 are required by bind but not kept in fields
    public ProfileBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeText,
                          @NonNull LinearLayout header, @NonNull FrameLayout container,
                          @NonNull View divider, @NonNull BaselineLayout baseline,
                          @NonNull CircleImageView avatar, @NonNull ImageView icon1,
                          @NonNull ImageView icon2, @NonNull ImageView icon3,
                          @NonNull ImageView icon4, @NonNull TextView label1,
                          @NonNull TextView label2, @NonNull LinearLayout row,
                          @NonNull TextView value1, @NonNull TextView value2,
                          @NonNull TextView value3, @NonNull TextView value4,
                          @NonNull RoundButton actionButton, @NonNull LinearLayout panel1,
                          @NonNull LinearLayout panel2, @NonNull RoundButton secondaryButton,
                          @NonNull TextView text1, @NonNull TextView text2,
                          @NonNull TextView unboundText1, @NonNull TextView text3,
                          @NonNull TextView text4, @NonNull TextView subtitle,
                          @NonNull TextView unboundText2, @NonNull TextView footerText,
                          @NonNull TextView footerLink) {
        // Assignments copy references only, so the binding and the view tree refer to the same
        // view objects.
        this.rootView = rootView;
        this.badgeText = badgeText;
        this.header = header;
        this.container = container;
        this.divider = divider;
        this.baseline = baseline;
        this.avatar = avatar;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.label1 = label1;
        this.label2 = label2;
        this.row = row;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.actionButton = actionButton;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.secondaryButton = secondaryButton;
        this.text1 = text1;
        // text2 is the only parameter stored under a different field name.
        this.tvTongzhi = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.subtitle = subtitle;
        this.footerText = footerText;
        this.footerLink = footerLink;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Lets callers hand the whole screen to a container without touching any of the fields.
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped; the three-argument overload
        // keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false in every case and attaches by hand, so root is always
        // the inflated view, never parent.
        View root = inflater.inflate(2131493134, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        // Tracks the ID being tried, so the error path after the block can name the lookup that
        // failed.
        int id;
        missingId: {
            // Each failed lookup jumps straight to the error path, so no later view is looked up
            // after the first one that is missing.
            id = 2131296523;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }
            id = 2131296651;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = 2131296796;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = 2131296863;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = 2131296864;
            BaselineLayout baseline = ViewBindings.findChildViewById(rootView, id);
            if (baseline == null) {
                break missingId;
            }
            id = 2131296962;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = 2131297006;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }
            id = 2131297025;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }
            id = 2131297026;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }
            id = 2131297028;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }
            id = 2131297144;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = 2131297147;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = 2131297158;
            LinearLayout row = ViewBindings.findChildViewById(rootView, id);
            if (row == null) {
                break missingId;
            }
            id = 2131297160;
            TextView value1 = ViewBindings.findChildViewById(rootView, id);
            if (value1 == null) {
                break missingId;
            }
            id = 2131297235;
            TextView value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }
            id = 2131297269;
            TextView value3 = ViewBindings.findChildViewById(rootView, id);
            if (value3 == null) {
                break missingId;
            }
            id = 2131297280;
            TextView value4 = ViewBindings.findChildViewById(rootView, id);
            if (value4 == null) {
                break missingId;
            }
            id = 2131297558;
            RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = 2131297625;
            LinearLayout panel1 = ViewBindings.findChildViewById(rootView, id);
            if (panel1 == null) {
                break missingId;
            }
            id = 2131297640;
            LinearLayout panel2 = ViewBindings.findChildViewById(rootView, id);
            if (panel2 == null) {
                break missingId;
            }
            id = 2131298025;
            RoundButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = 2131298104;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = 2131298143;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            // This null check is the only use of the view before it is passed on; removing the
            // view from the layout means removing this lookup and its constructor argument
            // together.
            id = 2131298155;
            TextView unboundText1 = ViewBindings.findChildViewById(rootView, id);
            if (unboundText1 == null) {
                break missingId;
            }
            id = 2131298156;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }
            id = 2131298264;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }
            id = 2131298309;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // Sits between stored views in the constructor's argument list, so any reordering must
            // keep it between subtitle and footerText.
            id = 2131298362;
            TextView unboundText2 = ViewBindings.findChildViewById(rootView, id);
            if (unboundText2 == null) {
                break missingId;
            }
            id = 2131298372;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // The last lookup; reaching the return below means all thirty IDs resolved.
            id = 2131298406;
            TextView footerLink = ViewBindings.findChildViewById(rootView, id);
            if (footerLink == null) {
                break missingId;
            }

            // Thirty-one arguments in constructor order, root first. The root cast to FrameLayout
            // is the final check and throws ClassCastException for any other root type.
            return new ProfileBinding((FrameLayout) rootView, badgeText, header,
                    container, divider, baseline, avatar, icon1, icon2, icon3, icon4,
                    label1, label2, row, value1, value2, value3, value4, actionButton,
                    panel1, panel2, secondaryButton, text1, text2, unboundText1, text3, text4,
                    subtitle, unboundText2, footerText, footerLink);
        }
        // Turns the saved id into its full resource name; for example, a failure at the first step
        // reports the name registered for 2131296523.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of inflate see this failure without any declared throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
