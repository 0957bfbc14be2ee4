/*
 * Binds a FrameLayout-rooted item that holds a CircleImageView, a LinearLayout, a TextView and a
 * plain View. inflate builds the tree from its layout and passes the root to bind. bind resolves
 * the four required children in order and fills the final fields, or throws naming the first id it
 * does not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 圆形头像 + 容器 + 标题 + 一个普通 View 的条目。
 */
public final class AvatarItemBinding3 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View view;

    /**
     * Arguments map by position: the image goes to avatar, the LinearLayout to contentLayout, the
     * text to titleText and the plain View to view.
     */
    public AvatarItemBinding3(@NonNull FrameLayout rootView, @NonNull CircleImageView circleImageView, @NonNull LinearLayout linearLayout, @NonNull TextView titleText, @NonNull View view) {
        this.rootView = rootView;
        this.avatar = circleImageView;
        this.contentLayout = linearLayout;
        this.titleText = titleText;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. The root is attached afterwards when
        // attachToParent is true, so passing true with a null parent fails at addView.
        View root = inflater.inflate(2131493309, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static AvatarItemBinding3 bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any null lookup jump straight to the shared throw. id is
        // reassigned before each lookup, so it names the view that failed; for example, a missing
        // LinearLayout reports the second id even though the image was found.
        missingId:
        {
            id = 2131296958;
            CircleImageView headImageView = ViewBindings.findChildViewById(rootView, id);
            if (headImageView == null) {
                break missingId;
            }

            id = 2131297139;
            LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLayout == null) {
                break missingId;
            }

            id = 2131298178;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = 2131298509;
            // Looked up as a plain View, so a view of any type with this id satisfies the binding.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new AvatarItemBinding3((FrameLayout) rootView, headImageView,
                    subtitleLayout, titleTextView, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
