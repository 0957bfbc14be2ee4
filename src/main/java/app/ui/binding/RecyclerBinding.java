/*
 * Binds the book_list layout. bind() requires six children under a LinearLayout root: iv_back,
 * rbtn_cancel, rl_top, rl_view, txt_footer and txt_tt. It throws a NullPointerException naming the
 * first one that is missing. Only the iv_back icon, the rbtn_cancel button and the rl_view
 * RecyclerView are exposed alongside the root.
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
import com.mileno.book.R;

public final class RecyclerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the iv_back view.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Holds the rbtn_cancel view.
     */
    @NonNull
    public final RoundButton actionButton;

    /**
     * Holds the RecyclerView with id rl_view.
     */
    @NonNull
    public final RecyclerView listView;

    // topLayout and the two text views are required by bind() but not kept as fields.
    public RecyclerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView, @NonNull RoundButton actionButton, @NonNull RelativeLayout topLayout, @NonNull RecyclerView listView, @NonNull TextView rightTextView, @NonNull TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.listView = listView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View view) {
        // i is set before each lookup, so a missing rl_view is reported as R.id.rl_view even
        // though the earlier three were found.
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (imageView != null) {
            i = R.id.rbtn_cancel;
            RoundButton roundButton = (RoundButton) ViewBindings.findChildViewById(view, R.id.rbtn_cancel);
            if (roundButton != null) {
                i = R.id.rl_top;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top);
                if (relativeLayout != null) {
                    i = R.id.rl_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rl_view);
                    if (recyclerView != null) {
                        i = R.id.txt_footer;
                        TextView rightTextView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_footer);
                        if (rightTextView != null) {
                            i = R.id.txt_tt;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_tt);
                            if (titleTextView != null) {
                                // The root must be a LinearLayout or the cast throws
                                // ClassCastException.
                                return new RecyclerBinding((LinearLayout) view, imageView, roundButton, relativeLayout, recyclerView, rightTextView, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for all six failed checks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the returned view is the list root; addView attaches it when asked
        // and requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.book_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // The same checks apply whether the caller inflated here or elsewhere.
        return bind(root);
    }
}
