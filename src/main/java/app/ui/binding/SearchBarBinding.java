/*
 * Holds typed references to the views of a layout rooted in a LinearLayout: a RoundButton, a
 * ClearableEditText and three text views. inflate creates the layout and passes the root to bind,
 * which checks six child IDs, including a LinearLayout, in a fixed order before constructing the
 * binding. The first missing child stops binding with a NullPointerException that names its ID.
 * After a successful bind every public field holds a view.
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
import com.mileno.book.widget.ClearableEditText;

public final class SearchBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundButton actionButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ClearableEditText searchInput;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView countText;

    /**
     * Assigns the views without checks; the arguments must come in the order bind supplies them,
     * root first, then the lookup order.
     */
    public SearchBarBinding(@NonNull LinearLayout rootLayout, @NonNull RoundButton actionButton,
            @NonNull TextView hintText, @NonNull ClearableEditText searchInput,
            @NonNull LinearLayout extraLayout, @NonNull TextView footerText,
            @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.hintText = hintText;
        this.searchInput = searchInput;
        this.footerText = footerText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets a non-null parent supply layout params; the root is
        // added below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(2131493114, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set just before each lookup, so a break leaves it at the first missing child. For
        // example, if the button, hint text and input are found but the LinearLayout child is not,
        // the exception names the fourth ID and the last two lookups are skipped.
        missingId: {
            id = 2131296497;
            RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131296498;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = 2131296756;
            ClearableEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = 2131297139;
            LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }

            id = 2131298088;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = 2131298360;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; casting the root throws
            // ClassCastException if it is not a LinearLayout.
            return new SearchBarBinding((LinearLayout) rootView, actionButton, hintText,
                    searchInput, extraLayout, footerText, countText);
        }
        // Converts the failing numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
