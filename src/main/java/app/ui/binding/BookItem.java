/*
 * Gives typed access to the views of a layout rooted at a RelativeLayout: a cover image, a badge
 * image, seven text views and an inner LinearLayout that bind requires but the class does not
 * keep. inflate builds the view detached and passes it to bind, and bind can also wrap a view
 * inflated elsewhere. bind checks ten child ids in a fixed order and throws NullPointerException
 * naming the first one missing, so every field of an instance it returns is non-null. Fields are
 * final and set only by the constructor, so one instance always refers to the same views.
 */
package app.ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookItem implements ViewBinding {
    @NonNull
    public final android.widget.RelativeLayout root;

    /**
     * Typed as GeneralImageView rather than a plain ImageView, so the layout must declare that
     * class at this id or the assignment in bind fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final com.mileno.book.widget.GeneralImageView coverImage;

    @NonNull
    public final android.widget.ImageView badgeImage;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView authorText;

    @NonNull
    public final android.widget.TextView categoryText;

    @NonNull
    public final android.widget.TextView ratingText;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView summaryText;

    /**
     * infoLayout is taken so the constructor matches what bind finds; it is not assigned to a
     * field, so it is reached only through the root view.
     */
    public BookItem(@NonNull android.widget.RelativeLayout root,
            @NonNull com.mileno.book.widget.GeneralImageView coverImage,
            @NonNull android.widget.ImageView badgeImage,
            @NonNull android.widget.LinearLayout infoLayout,
            @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView authorText,
            @NonNull android.widget.TextView categoryText, @NonNull android.widget.TextView ratingText,
            @NonNull android.widget.TextView countText, @NonNull android.widget.TextView statusText,
            @NonNull android.widget.TextView summaryText) {
        this.root = root;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.authorText = authorText;
        this.categoryText = categoryText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.statusText = statusText;
        this.summaryText = summaryText;
    }

    /**
     * Returns the RelativeLayout typed as View, as the ViewBinding contract requires; it is the
     * view a caller adds to a container.
     */
    @Override
    @NonNull
    public android.view.View getRoot() {
        return root;
    }

    @NonNull
    public static BookItem inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookItem inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true the view is
        // added afterwards, so the returned binding always wraps the layout's root and not the
        // parent.
        android.view.View root = inflater.inflate(2131493242, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookItem bind(@NonNull android.view.View rootView) {
        int id;
        // Lookups run in the order the fields are declared and the first miss breaks out with id
        // holding that view's id; a layout lacking both the badge and the summary reports only the
        // badge.
        missingId: {
            id = 2131296837;
            com.mileno.book.widget.GeneralImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
            if (coverImageView == null) {
                break missingId;
            }

            id = 2131296917;
            android.widget.ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (badgeImageView == null) {
                break missingId;
            }

            // The inner layout is checked like the other views, so a layout without it fails to
            // bind even though no field refers to it.
            id = 2131297102;
            android.widget.LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = 2131297945;
            android.widget.TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = 2131297959;
            android.widget.TextView authorTextView = ViewBindings.findChildViewById(rootView, id);
            if (authorTextView == null) {
                break missingId;
            }

            id = 2131297979;
            android.widget.TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }

            id = 2131298101;
            android.widget.TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
            if (ratingTextView == null) {
                break missingId;
            }

            id = 2131298102;
            android.widget.TextView countTextView = ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            id = 2131298164;
            android.widget.TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = 2131298373;
            android.widget.TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (summaryTextView == null) {
                break missingId;
            }

            android.widget.RelativeLayout root = (android.widget.RelativeLayout) rootView;
            return new BookItem(root, coverImageView, badgeImageView, infoLayout, titleTextView, authorTextView, categoryTextView, ratingTextView, countTextView, statusTextView, summaryTextView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message shows which view was absent.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
