/*
 * Wraps a panel layout with a LinearLayout root that holds an image, two RoundButtons and a
 * RecyclerView among its children. inflate creates the layout and hands it to bind. bind checks
 * eight child ids in sequence and fails on the first one missing. The resulting binding keeps
 * rootView, icon, button1, button2 and recyclerView as fields, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;

public final class ListPanelBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundButton button1;

    @NonNull
    public final RoundButton button2;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives all eight views found by bind plus the root, but stores only the root, icon, both
     * buttons and the RecyclerView.
     */
    public ListPanelBinding4(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout layout, @NonNull RoundButton button1,
            @NonNull RoundButton button2, @NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.icon = icon;
        this.button1 = button1;
        this.button2 = button2;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPanelBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPanelBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root. Attaching
        // is then done by hand, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(2131493021, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPanelBinding4 bind(@NonNull View rootView) {
        // Holds the id being looked up so the first missing view can be reported.
        int id;
        // id is overwritten before each lookup, so after a break it always holds the id of the
        // view that was not found.
        missingId: {
            id = 2131296934;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131297166;
            // The layout and RelativeLayout lookups must succeed even though their views are not
            // kept in fields; either one missing fails the whole bind.
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = 2131297547;
            RoundButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = 2131297581;
            RoundButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = 2131297644;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = 2131297684;
            // The found view is cast to RecyclerView through the generic return type; a view of
            // another class under this id throws ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This id also appears in other layouts in the document; the search covers only the
            // views under this root, so those other layouts do not affect it.
            id = 2131298368;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131298394;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null; the root must be a
            // LinearLayout or the cast throws.
            return new ListPanelBinding4((LinearLayout) rootView, icon, layout, button1, button2,
                    relativeLayout, recyclerView, textView, textView2);
        }
        // Builds the error text from the full resource name of the missing id; getResourceName
        // itself throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
