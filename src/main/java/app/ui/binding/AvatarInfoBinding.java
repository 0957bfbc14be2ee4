/*
 * Wraps an inflated item whose root is a FrameLayout holding one CircleImageView and four
 * TextViews, and exposes them as final fields. inflate builds the view tree from its layout
 * resource and hands the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding, or throws naming the first id it cannot find. Callers then reach the views through
 * the fields or through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 圆形头像 + 四个文本的条目，根布局为 FrameLayout。
 */
public final class AvatarInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CircleImageView imageView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    /**
     * Stores the views by position, so the field each one lands in depends on the order bind
     * passes them: the second lookup goes to timeText, the third to subtitleText, the fourth to
     * titleText and the fifth to nameText.
     */
    public AvatarInfoBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView imageView, @NonNull TextView timeText, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout params. When
        // attachToParent is true the root is added to parent below, which fails if parent is null.
        View root = inflater.inflate(2131493281, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AvatarInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block while id still holds the value just tried, so
        // the exception reports the first missing view. For example, if the image and the next two
        // texts are found but the fourth lookup returns null, the message names the fourth id.
        missingId:
        {
            id = 2131296905;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = 2131297922;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = 2131298111;
            TextView desText = ViewBindings.findChildViewById(rootView, id);
            if (desText == null) {
                break missingId;
            }

            id = 2131298123;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = 2131298178;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new AvatarInfoBinding((FrameLayout) rootView, avatar, nicknameText, desText,
                    extraText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
