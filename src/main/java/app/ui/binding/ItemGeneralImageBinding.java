/*
 * Binds a list-item layout rooted in a RelativeLayout, made of a cover image, four image views, a
 * container and six text views. The inflate overloads build the view tree and delegate to bind,
 * which looks up twelve children by id in a fixed order. An absent child ends the lookup with a
 * NullPointerException naming its resource. Otherwise the root is cast and the binding is built.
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

import com.mileno.book.widget.GeneralImageView;

/**
 * View binding class
 */
public final class ItemGeneralImageBinding implements ViewBinding {

    /**
     * The root returned by getRoot; it must be a RelativeLayout for bind's cast to succeed.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The cover view is a GeneralImageView, so the view under its id must be of that type or the
     * typed lookup throws ClassCastException.
     */
    @NonNull
    public final GeneralImageView coverImage;

    @NonNull
    public final ImageView firstImg;

    @NonNull
    public final ImageView secondImg;

    @NonNull
    public final ImageView thirdImg;

    @NonNull
    public final ImageView thirdImgEmpty;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView textId;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView thirdTextEmpty;

    /**
     * Takes all twelve children in the order bind found them; nothing here checks for null, so
     * that rule rests on bind.
     */
    public ItemGeneralImageBinding(@NonNull RelativeLayout rootView,
            @NonNull GeneralImageView coverImage, @NonNull ImageView firstImg,
            @NonNull ImageView secondImg, @NonNull ImageView thirdImg,
            @NonNull ImageView thirdImgEmpty, @NonNull LinearLayout frameArea,
            @NonNull TextView priceText, @NonNull TextView extraText, @NonNull TextView secondText,
            @NonNull TextView textId, @NonNull TextView thirdText, @NonNull TextView thirdTextEmpty) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.firstImg = firstImg;
        this.secondImg = secondImg;
        this.thirdImg = thirdImg;
        this.thirdImgEmpty = thirdImgEmpty;
        this.priceText = priceText;
        this.secondText = secondText;
        this.textId = textId;
        this.thirdText = thirdText;
        this.thirdTextEmpty = thirdTextEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGeneralImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGeneralImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the root rather than the parent; a
        // non-null parent still contributes layout params.
        View root = inflater.inflate(2131493246, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGeneralImageBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        // Any break below jumps to the error path with id holding the id last looked up.
        missingId: {
            id = 2131296837;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when nothing matches, which the next line treats as missing.
            GeneralImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = 2131296951;
            ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
            if (firstImg == null) {
                break missingId;
            }

            id = 2131296984;
            ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
            if (secondImg == null) {
                break missingId;
            }

            id = 2131297014;
            ImageView thirdImg = ViewBindings.findChildViewById(rootView, id);
            if (thirdImg == null) {
                break missingId;
            }

            id = 2131297021;
            ImageView thirdImgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (thirdImgEmpty == null) {
                break missingId;
            }

            id = 2131297091;
            LinearLayout frameArea = ViewBindings.findChildViewById(rootView, id);
            if (frameArea == null) {
                break missingId;
            }

            id = 2131297973;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = 2131298078;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = 2131298098;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131298191;
            TextView textId = ViewBindings.findChildViewById(rootView, id);
            if (textId == null) {
                break missingId;
            }

            id = 2131298354;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131298390;
            TextView thirdTextEmpty = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextEmpty == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the RelativeLayout cast comes last,
            // so missing children are reported first.
            return new ItemGeneralImageBinding((RelativeLayout) rootView, coverImage, firstImg,
                    secondImg, thirdImg, thirdImgEmpty, frameArea, priceText, extraText, secondText,
                    textId, thirdText, thirdTextEmpty);
        }
        // Example: if coverImage and firstImg are found but secondImg is not, id holds secondImg's
        // id and getResourceName gives the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
