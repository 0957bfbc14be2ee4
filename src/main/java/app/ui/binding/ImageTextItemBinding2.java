/*
 * Holds typed references to the views of a layout rooted in a LinearLayout: one GeneralImageView,
 * one ImageView and five text views. inflate builds the layout and passes its root to bind, which
 * looks up seven children by ID in a fixed order. Only when all seven are found does bind
 * construct the instance; the first missing one ends binding with a NullPointerException naming
 * its ID. The constructor's parameter names differ from the field names, so the pairing is fixed
 * by position.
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

import com.mileno.book.widget.GeneralImageView;

public final class ImageTextItemBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final GeneralImageView ivBookCover;

    @NonNull
    public final ImageView givSelect;

    @NonNull
    public final TextView tvHadDownload;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView tvBookNameCover;

    @NonNull
    public final TextView tvBookFlag;

    @NonNull
    public final TextView dateText;

    /**
     * Parameters map to fields by position: coverImage to ivBookCover, iconImage to givSelect,
     * titleText to tvHadDownload, statusText to tvBookNameCover and countText to tvBookFlag. bind
     * passes its local views in that same order, so renaming or reordering either side must be
     * done on both.
     */
    public ImageTextItemBinding2(@NonNull LinearLayout rootLayout,
            @NonNull GeneralImageView coverImage, @NonNull ImageView iconImage,
            @NonNull TextView titleText, @NonNull TextView authorText, @NonNull TextView statusText,
            @NonNull TextView countText, @NonNull TextView dateText) {
        this.rootLayout = rootLayout;
        this.ivBookCover = coverImage;
        this.givSelect = iconImage;
        this.tvHadDownload = titleText;
        this.authorText = authorText;
        this.tvBookNameCover = statusText;
        this.tvBookFlag = countText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets a non-null parent supply layout params; the root is
        // added below only when asked, which then needs a non-null parent.
        View root = inflater.inflate(2131493367, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextItemBinding2 bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID of the lookup in progress, so a break reports the first child
        // that was not found. For example, if the cover and icon are found but the view behind
        // titleText is not, the message names the third ID.
        missingId: {
            id = 2131296837;
            GeneralImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131296917;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131297955;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297959;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = 2131297961;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131298101;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = 2131298217;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ImageTextItemBinding2((LinearLayout) rootView, coverImage, iconImage,
                    titleText, authorText, statusText, countText, dateText);
        }
        // Maps the failing numeric ID to its resource name so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
