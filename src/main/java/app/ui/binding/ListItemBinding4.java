/*
 * Binds the list_item layout: a LinearLayout root with thirteen required children, each stored in
 * a public final field. bind() checks the first ten in a nested chain that tracks the current id
 * in i and shares one throw at the end. The last three, container, v_check and tv_book_flag, are
 * checked only once that chain succeeds, and each has its own throw. Several fields hold views
 * whose ids differ from their field names; the field comments give each id.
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
import android.widget.CheckBox;

public final class ListItemBinding4 implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the iv_icon view.
     */
    @NonNull
    public final ImageView ivBookCover;

    /**
     * Holds the layout_content view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the tv_title view.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Holds the item_time view.
     */
    @NonNull
    public final TextView subtitleView;

    /**
     * Holds the tv_date view, passed in as dateView.
     */
    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView authorView;

    /**
     * Holds the item_summary view, passed in as ratingView.
     */
    @NonNull
    public final TextView tvBookNameCover;

    @NonNull
    public final TextView tagView;

    /**
     * Holds the view_separator view, typed only as View so any view class is accepted there.
     */
    @NonNull
    public final View endView;

    /**
     * Holds the container view; its id comes from the fully qualified R class, the same class as
     * the import.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Holds the v_check view; a view with that id of another type throws ClassCastException where
     * bind() assigns it.
     */
    @NonNull
    public final CheckBox vCheck;

    @NonNull
    public final TextView tvBookFlag;

    /**
     * Copies references only; the non-null guarantees rest on bind() having checked every lookup.
     */
    public ListItemBinding4(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView, @NonNull LinearLayout contentLayout, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView dateView, @NonNull TextView priceView, @NonNull TextView authorView, @NonNull TextView ratingView, @NonNull TextView tagView, @NonNull View separatorView,
        @NonNull LinearLayout container,
        @NonNull CheckBox vCheck,
        @NonNull TextView tvBookFlag) {
        this.rootLayout = rootLayout;
        this.ivBookCover = iconView;
        this.contentLayout = contentLayout;
        this.nameText = titleView;
        this.subtitleView = subtitleView;
        this.tvTop = dateView;
        this.priceView = priceView;
        this.authorView = authorView;
        this.tvBookNameCover = ratingView;
        this.tagView = tagView;
        this.endView = separatorView;
        this.container = container;
        this.vCheck = vCheck;
        this.tvBookFlag = tvBookFlag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ListItemBinding4 bind(@NonNull View view) {
        // i names the lookup in progress for the ten chained checks; if tv_price is missing after
        // the first five are found, the final throw reports R.id.tv_price.
        int i = R.id.iv_icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (iconView != null) {
            i = R.id.layout_content;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_content);
            if (contentLayout != null) {
                i = R.id.tv_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (titleView != null) {
                    i = R.id.item_time;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.item_time);
                    if (subtitleView != null) {
                        i = R.id.tv_date;
                        TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
                        if (dateView != null) {
                            i = R.id.tv_price;
                            TextView priceView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
                            if (priceView != null) {
                                i = R.id.tv_author;
                                TextView authorView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_author);
                                if (authorView != null) {
                                    i = R.id.item_summary;
                                    TextView ratingView = (TextView) ViewBindings.findChildViewById(view, R.id.item_summary);
                                    if (ratingView != null) {
                                        i = R.id.tv_tag;
                                        TextView tagView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag);
                                        if (tagView != null) {
                                            i = R.id.view_separator;
                                            View separatorView = ViewBindings.findChildViewById(view, R.id.view_separator);
                                            if (separatorView != null) {
                                                // From here on i is no longer updated. Each of the
                                                // three remaining lookups throws on its own with its
                                                // own id, so the error still names the missing view.
                                                LinearLayout container =
                                                    ViewBindings.findChildViewById(view, com.mileno.book.R.id.container);
                                                if (container == null) {
                                                  throw new NullPointerException("Missing required view with ID: ".concat(
                                                      view.getResources().getResourceName(com.mileno.book.R.id.container)));
                                                }

                                                CheckBox vCheck =
                                                    ViewBindings.findChildViewById(view, com.mileno.book.R.id.v_check);
                                                if (vCheck == null) {
                                                  throw new NullPointerException("Missing required view with ID: ".concat(
                                                      view.getResources().getResourceName(com.mileno.book.R.id.v_check)));
                                                }

                                                TextView tvBookFlag =
                                                    ViewBindings.findChildViewById(view, com.mileno.book.R.id.tv_book_flag);
                                                if (tvBookFlag == null) {
                                                  throw new NullPointerException("Missing required view with ID: ".concat(
                                                      view.getResources().getResourceName(com.mileno.book.R.id.tv_book_flag)));
                                                }

                                                // Reached only when all thirteen children exist, and
                                                // the root cast needs a LinearLayout. Arguments
                                                // follow the constructor order, which matches the
                                                // lookup order.
                                                return new ListItemBinding4((LinearLayout) view, iconView, contentLayout, titleView, subtitleView, dateView, priceView, authorView, ratingView, tagView, separatorView,
                                                    container, vCheck, tvBookFlag);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only failures among the ten chained checks reach this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListItemBinding4 inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListItemBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned root is the list item itself, carrying the
        // parent's layout params when a parent is given; addView attaches it if requested and
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Child lookups run after any attach.
        return bind(root);
    }
}
