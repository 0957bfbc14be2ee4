/*
 * Binds a LinearLayout-rooted item with two ImageViews and three TextViews. inflate creates the
 * item from its layout and passes the root to bind. bind searches for the five children in a fixed
 * order and builds the binding from them, or throws a NullPointerException that names the first id
 * it could not find.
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
 * 两个图标 + 三个文本的条目。
 */
public final class IconTextItemBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView leftCircleImage;

    @NonNull
    public final ImageView rightCircleImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Assignment is positional: bind's first image goes to leftCircleImage, the second to
     * rightCircleImage, and the three texts to titleText, subtitleText and valueText in the order
     * they were looked up.
     */
    public IconTextItemBinding2(@NonNull LinearLayout rootView, @NonNull ImageView leftCircleImage, @NonNull ImageView rightCircleImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.leftCircleImage = leftCircleImage;
        this.rightCircleImage = rightCircleImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to generate layout params; the root is added to parent afterwards
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(2131493340, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static IconTextItemBinding2 bind(@NonNull View rootView) {
        int id;
        // Every lookup must succeed. The first null breaks out with id still set to the id being
        // searched, so, for example, a missing third view reports the third id and the two
        // ImageViews already found are dropped.
        missingId:
        {
            id = 2131296927;
            ImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (leftAvatar == null) {
                break missingId;
            }

            id = 2131297498;
            ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightImageView == null) {
                break missingId;
            }

            id = 2131297945;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = 2131297950;
            TextView subText2 = ViewBindings.findChildViewById(rootView, id);
            if (subText2 == null) {
                break missingId;
            }

            id = 2131298171;
            TextView subText3 = ViewBindings.findChildViewById(rootView, id);
            if (subText3 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root is not a LinearLayout.
            return new IconTextItemBinding2((LinearLayout) rootView, leftAvatar,
                    rightImageView, titleTextView, subText2, subText3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
