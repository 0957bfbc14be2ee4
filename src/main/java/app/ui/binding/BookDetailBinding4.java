/*
 * Binds the item_detail_book layout. inflate() builds the view tree, then bind() looks up thirteen
 * child views by id and wraps them, with the root, in one holder whose fields are all final.
 * bind() checks the children one at a time in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names its resource id. Twelve views are exposed as public
 * fields; the layout_info layout and the rbtn_view button must be present but are not kept.
 * Callers either inflate through this class or pass an already inflated root to bind().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.mileno.book.widget.BookCoverView;
import com.mileno.book.widget.GeneralImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BookDetailBinding4 implements ViewBinding {

    /**
     * The same object bind() received, cast to RelativeLayout; getRoot() returns it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final GeneralImageView coverImage;

    /**
     * Holds the child with id iv_item_icon.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Holds the child with id item_image.
     */
    @NonNull
    public final BookCoverView bookCover;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Filled from the txt_name view, which bind() passes in the constructor's titleView slot.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView authorView;

    /**
     * Filled from the txt_introduce view, which the constructor receives as valueView.
     */
    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView statusView;

    /**
     * Filled from the txt_num view.
     */
    @NonNull
    public final TextView countView;

    // layoutPrice and actionButton are required by bind() but not kept as fields.
    public BookDetailBinding4(@NonNull RelativeLayout rootView,  @NonNull CircleImageView avatarView, @NonNull GeneralImageView coverImage, @NonNull ImageView iconView, @NonNull BookCoverView bookCover, @NonNull LinearLayout layoutPrice, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull RoundButton actionButton, @NonNull TextView titleView,
                                    @NonNull TextView authorView,@NonNull TextView valueView, @NonNull TextView statusView, @NonNull TextView countView) {
        // The constructor only copies references and makes no null checks of its own, so the
        // @NonNull guarantees rest on bind() having checked every lookup.
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.coverImage = coverImage;
        this.iconView = iconView;
        this.bookCover = bookCover;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
        this.authorView = authorView;
        this.descriptionView = valueView;
        this.statusView = statusView;
        this.countView = countView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BookDetailBinding4 bind(@NonNull View view) {
        // i always holds the id of the lookup being tried, so when the nested checks fall through,
        // the error names the first missing view; if avatar and coverImage are found but
        // iv_item_icon is not, i is R.id.iv_item_icon at the throw.
        int i = R.id.avatar;
        CircleImageView avatarView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarView != null) {
            i = R.id.coverImage;
            GeneralImageView coverImage = (GeneralImageView) ViewBindings.findChildViewById(view, R.id.coverImage);
            if (coverImage != null) {
                i = R.id.iv_item_icon;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_item_icon);
                if (iconView != null) {
                    i = R.id.item_image;
                    BookCoverView bookCover = (BookCoverView) ViewBindings.findChildViewById(view, R.id.item_image);
                    if (bookCover != null) {
                        i = R.id.layout_info;
                        // layout_info is required even though no field keeps it; its absence still
                        // fails the whole bind.
                        LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_info);
                        if (layoutInfo != null) {
                            i = R.id.layout_left;
                            LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_left);
                            if (leftLayout != null) {
                                i = R.id.layout_right;
                                LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_right);
                                if (rightLayout != null) {
                                    i = R.id.rbtn_view;
                                    RoundButton actionButton = (RoundButton) ViewBindings.findChildViewById(view, R.id.rbtn_view);
                                    if (actionButton != null) {
                                        i = R.id.txt_author;
                                        TextView authorView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_author);
                                        if (authorView != null) {
                                            i = R.id.txt_introduce;
                                            TextView introduceView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_introduce);
                                            if (introduceView != null) {
                                                i = R.id.txt_name;
                                                TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
                                                if (nameView != null) {
                                                    i = R.id.txt_num;
                                                    TextView countView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_num);
                                                    if (countView != null) {
                                                        i = R.id.txt_status;
                                                        TextView statusView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_status);
                                                        if (statusView != null) {
                                                            // Reached only when all thirteen lookups succeed,
                                                            // and the root cast throws ClassCastException unless
                                                            // the view is a RelativeLayout. Arguments follow the
                                                            // constructor order, not the lookup order: nameView
                                                            // goes to titleView and introduceView to valueView.
                                                            return new BookDetailBinding4((RelativeLayout) view, avatarView, coverImage, iconView, bookCover, layoutInfo, leftLayout, rightLayout, actionButton, nameView, authorView, introduceView, statusView, countView);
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
                }
            }
        }
        // Every failed check falls through to here; getResourceName turns the stored id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BookDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no parent layout params and is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BookDetailBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root rather than the parent.
        // A given parent still supplies layout params, and attaching is done separately below.
        View root = layoutInflater.inflate(R.layout.item_detail_book, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(root);
        }
        // bind() runs after any addView, so the root is already in the parent when the child
        // lookups start.
        return bind(root);
    }
}
