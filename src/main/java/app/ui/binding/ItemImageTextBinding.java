/*
 * Binds an item layout rooted in a LinearLayout that holds four image views, four nested
 * LinearLayouts and four text views. bind looks up all twelve in a fixed order and throws a
 * NullPointerException naming any one it cannot find. The inflate overloads build the tree and
 * hand its root to bind. Every child field is set from a successful lookup, so none is null once
 * an instance exists.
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

/**
 * View binding class
 */
public final class ItemImageTextBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so a root of another type throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView firstImg;

    @NonNull
    public final ImageView secondImg;

    @NonNull
    public final ImageView thirdImg;

    @NonNull
    public final ImageView thirdImagEmpty;

    /**
     * frameArea, mask, mask1 and mask2 are all LinearLayouts looked up by distinct ids, so each
     * must exist with that type in the layout.
     */
    @NonNull
    public final LinearLayout frameArea;

    @NonNull
    public final LinearLayout mask;

    @NonNull
    public final LinearLayout mask1;

    @NonNull
    public final LinearLayout mask2;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title2Empty;

    /**
     * Stores the thirteen references as passed and checks nothing itself, so callers other than
     * bind must supply non-null views.
     */
    public ItemImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImg,
            @NonNull ImageView secondImg, @NonNull ImageView thirdImg,
            @NonNull ImageView thirdImagEmpty, @NonNull LinearLayout frameArea,
            @NonNull LinearLayout mask, @NonNull LinearLayout mask1, @NonNull LinearLayout mask2,
            @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView title2,
            @NonNull TextView title2Empty) {
        this.rootView = rootView;
        this.firstImg = firstImg;
        this.secondImg = secondImg;
        this.thirdImg = thirdImg;
        this.thirdImagEmpty = thirdImagEmpty;
        this.frameArea = frameArea;
        this.mask = mask;
        this.mask1 = mask1;
        this.mask2 = mask2;
        this.subTitle = subTitle;
        this.title = title;
        this.title2 = title2;
        this.title2Empty = title2Empty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: there is no parent, so no container layout params apply and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the root itself, which is what bind must
        // receive; the manual attach below keeps this true even when attaching.
        View root = inflater.inflate(2131493219, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageTextBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        // Each failed lookup breaks out of this block, and id then still holds the id that failed.
        missingId: {
            id = 2131296950;
            // A view found under this id but of another type fails with ClassCastException at this
            // assignment instead of being reported as missing.
            ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
            if (firstImg == null) {
                break missingId;
            }

            id = 2131296983;
            ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
            if (secondImg == null) {
                break missingId;
            }

            id = 2131297013;
            ImageView thirdImg = ViewBindings.findChildViewById(rootView, id);
            if (thirdImg == null) {
                break missingId;
            }

            id = 2131297020;
            ImageView thirdImagEmpty = ViewBindings.findChildViewById(rootView, id);
            if (thirdImagEmpty == null) {
                break missingId;
            }

            id = 2131297163;
            LinearLayout frameArea = ViewBindings.findChildViewById(rootView, id);
            if (frameArea == null) {
                break missingId;
            }

            id = 2131297198;
            LinearLayout mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = 2131297254;
            LinearLayout mask1 = ViewBindings.findChildViewById(rootView, id);
            if (mask1 == null) {
                break missingId;
            }

            id = 2131297264;
            LinearLayout mask2 = ViewBindings.findChildViewById(rootView, id);
            if (mask2 == null) {
                break missingId;
            }

            id = 2131298076;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = 2131298187;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131298350;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = 2131298386;
            TextView title2Empty = ViewBindings.findChildViewById(rootView, id);
            if (title2Empty == null) {
                break missingId;
            }

            // All lookups have passed; the root cast is the last check and runs only after every
            // child was found.
            return new ItemImageTextBinding((LinearLayout) rootView, firstImg, secondImg, thirdImg,
                    thirdImagEmpty, frameArea, mask, mask1, mask2, subTitle, title, title2,
                    title2Empty);
        }
        // Example: if the four images and frameArea are present but mask is not, id holds mask's
        // id and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
