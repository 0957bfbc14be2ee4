/*
 * Binds the item_detail layout: a LinearLayout root holding an icon and six text views, all
 * required and all exposed as fields. bind() checks the seven children in a fixed order, builds
 * the holder when all exist, and otherwise throws a NullPointerException naming the first absent
 * id. inflate() creates the layout from the inflater and hands its root to bind().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.R;

public final class ItemDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the item_icon view.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    /**
     * Holds the item_sub_title view.
     */
    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView authorView;

    @NonNull
    public final TextView summaryView;

    /**
     * Copies the references one to one, in the same order bind() finds them; no checks happen
     * here, so a direct caller must pass non-null views itself.
     */
    public ItemDetailBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView timeView, @NonNull TextView countView, @NonNull TextView authorView, @NonNull TextView summaryView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.countView = countView;
        this.authorView = authorView;
        this.summaryView = summaryView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemDetailBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; if item_count is the first one missing, the throw
        // reports R.id.item_count even though the earlier four were found.
        int id = R.id.item_icon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.item_icon);
        if (iconView != null) {
            id = R.id.item_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, R.id.item_title);
            if (titleView != null) {
                id = R.id.item_sub_title;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, R.id.item_sub_title);
                if (subtitleView != null) {
                    id = R.id.item_time;
                    TextView timeView = ViewBindings.findChildViewById(rootView, R.id.item_time);
                    if (timeView != null) {
                        id = R.id.item_count;
                        TextView countView = ViewBindings.findChildViewById(rootView, R.id.item_count);
                        if (countView != null) {
                            id = R.id.item_author;
                            TextView authorView = ViewBindings.findChildViewById(rootView, R.id.item_author);
                            if (authorView != null) {
                                id = R.id.item_summary;
                                TextView summaryView = ViewBindings.findChildViewById(rootView, R.id.item_summary);
                                if (summaryView != null) {
                                    // The root cast requires a LinearLayout; any other view type
                                    // throws ClassCastException.
                                    return new ItemDetailBinding((LinearLayout) rootView, iconView, titleView, subtitleView, timeView, countView, authorView, summaryView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure exit for all seven checks.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and nothing to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root itself; attaching, if requested,
        // is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the root is already in the parent when the lookups
        // run.
        return bind(root);
    }
}
