/*
 * Binds the button_pair_vertical layout. bind() requires two round buttons and four text views
 * under a LinearLayout root, and the first missing one stops it with a NullPointerException naming
 * its id. Only the root, both buttons and the txt_right text view are exposed; inflate() builds
 * the layout and hands its root to bind().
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
import com.mileno.book.R;

public final class ButtonPairBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the rbtn_left button.
     */
    @NonNull
    public final RoundButton firstButton;

    /**
     * Holds the rbtn_right button.
     */
    @NonNull
    public final RoundButton secondButton;

    /**
     * Holds the view with id txt_right.
     */
    @NonNull
    public final TextView textView;

    // Only the last text view is kept; the others are required by bind() but not stored.
    public ButtonPairBinding2(@NonNull LinearLayout rootLayout, @NonNull RoundButton firstButton, @NonNull RoundButton secondButton, @NonNull TextView leftLabelView, @NonNull TextView rightLabelView, @NonNull TextView footerView, @NonNull TextView lastTextView) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.textView = lastTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ButtonPairBinding2 bind(@NonNull View view) {
        // i is updated before each lookup so the final throw reports the id that was not found;
        // for example, R.id.txt_footer when both buttons and both labels exist but the footer does
        // not.
        int i = R.id.rbtn_left;
        RoundButton firstButton = (RoundButton) ViewBindings.findChildViewById(view, R.id.rbtn_left);
        if (firstButton != null) {
            i = R.id.rbtn_right;
            RoundButton secondButton = (RoundButton) ViewBindings.findChildViewById(view, R.id.rbtn_right);
            if (secondButton != null) {
                i = R.id.txt_left_label;
                TextView leftLabelView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_left_label);
                if (leftLabelView != null) {
                    i = R.id.txt_right_label;
                    TextView rightLabelView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_right_label);
                    if (rightLabelView != null) {
                        i = R.id.txt_footer;
                        TextView footerView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_footer);
                        if (footerView != null) {
                            i = R.id.txt_right;
                            TextView lastTextView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_right);
                            if (lastTextView != null) {
                                // Casting the root throws ClassCastException unless the view is a
                                // LinearLayout.
                                return new ButtonPairBinding2((LinearLayout) view, firstButton, secondButton, leftLabelView, rightLabelView, footerView, lastTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check in the nest above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ButtonPairBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, so the root carries no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ButtonPairBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root, not the parent; addView
        // attaches it when requested and needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.button_pair_vertical, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Both inflate paths and external callers validate children through this one bind().
        return bind(root);
    }
}
