/*
 * Holds typed references to a card layout's checkbox, image, container and text views, so callers
 * need not look them up again. Both inflate overloads create the view tree and pass its root to
 * bind, which finds each required child by id and builds an instance only when all of them exist.
 * A failed lookup raises a NullPointerException that names the view's resource, and a root that is
 * not a CardLinearLayout raises a ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.card.CardLinearLayout;
import com.qq.e.union.tt.R;

/**
 * View binding class
 */
public final class CardCheckBinding implements ViewBinding {

    /**
     * The root of the inflated tree, returned unchanged by getRoot.
     */
    @NonNull
    public final CardLinearLayout rootView;

    /**
     * Like the other child fields, this is set only after bind found the view under the root, so
     * it stays non-null for the life of the binding.
     */
    @NonNull
    public final CheckBox checkCheckBox;

    @NonNull
    public final ImageView firstImg;

    @NonNull
    public final ImageView firstImgEmpty;

    @NonNull
    public final ImageView secondImg;

    @NonNull
    public final ImageView secondImgEmpty;

    @NonNull
    public final LinearLayout frameArea;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView secondTextEmpty;

    /**
     * Stores the views as given without checking them; bind, which both inflate overloads call,
     * reaches it only after every lookup has succeeded.
     */
    public CardCheckBinding(@NonNull CardLinearLayout rootView, @NonNull CheckBox checkCheckBox,
            @NonNull ImageView firstImg, @NonNull ImageView firstImgEmpty,
            @NonNull ImageView secondImg, @NonNull ImageView secondImgEmpty,
            @NonNull LinearLayout frameArea, @NonNull TextView secondText,
            @NonNull TextView secondTextEmpty) {
        this.rootView = rootView;
        this.checkCheckBox = checkCheckBox;
        this.firstImg = firstImg;
        this.firstImgEmpty = firstImgEmpty;
        this.secondImg = secondImg;
        this.secondImgEmpty = secondImgEmpty;
        this.frameArea = frameArea;
        this.secondText = secondText;
        this.secondTextEmpty = secondTextEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root rather than the parent, while a non-null
        // parent still supplies layout params; attaching is done by hand on the next lines.
        View root = inflater.inflate(2131493277, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardCheckBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        // A break from any check below leaves this block with id still holding the id just tried,
        // which the code after the block turns into the error message.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (checkCheckBox == null) {
                break missingId;
            }

            id = 2131296922;
            ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
            if (firstImg == null) {
                break missingId;
            }

            id = 2131296923;
            ImageView firstImgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (firstImgEmpty == null) {
                break missingId;
            }

            id = 2131296924;
            ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
            if (secondImg == null) {
                break missingId;
            }

            id = 2131296925;
            ImageView secondImgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (secondImgEmpty == null) {
                break missingId;
            }

            id = 2131297091;
            LinearLayout frameArea = ViewBindings.findChildViewById(rootView, id);
            if (frameArea == null) {
                break missingId;
            }

            id = 2131298151;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131298368;
            TextView secondTextEmpty = ViewBindings.findChildViewById(rootView, id);
            if (secondTextEmpty == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a missing child is reported
            // before a wrong root type.
            return new CardCheckBinding((CardLinearLayout) rootView, checkCheckBox, firstImg,
                    firstImgEmpty, secondImg, secondImgEmpty, frameArea, secondText,
                    secondTextEmpty);
        }
        // Example: if the checkbox is found but firstImg is not, id still holds firstImg's id
        // here, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
