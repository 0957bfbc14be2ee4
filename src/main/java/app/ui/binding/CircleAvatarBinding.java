/*
 * Binds an avatar layout rooted in a LinearLayout, made of a frame, a circular image, a badge
 * image and a name label. inflate builds the tree and calls bind, which looks the four children up
 * in order and throws a NullPointerException naming whichever is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding class
 */
public final class CircleAvatarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameArea;

    @NonNull
    public final ImageView headBadge;

    @NonNull
    public final CircleImageView headImg;

    @NonNull
    public final TextView headName;

    /**
     * The parameter order differs from the field order: headImg comes before headBadge here,
     * matching the order in which bind passes them.
     */
    public CircleAvatarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameArea,
            @NonNull CircleImageView headImg, @NonNull ImageView headBadge,
            @NonNull TextView headName) {
        this.rootView = rootView;
        this.frameArea = frameArea;
        this.headBadge = headBadge;
        this.headImg = headImg;
        this.headName = headName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CircleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the root itself; attaching, when requested,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(2131493306, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleAvatarBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        // Breaking out leaves id at the lookup that failed, which the lines after the block
        // report.
        missingId: {
            id = 2131296816;
            FrameLayout frameArea = ViewBindings.findChildViewById(rootView, id);
            if (frameArea == null) {
                break missingId;
            }

            id = 2131296958;
            CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = 2131297027;
            ImageView headBadge = ViewBindings.findChildViewById(rootView, id);
            if (headBadge == null) {
                break missingId;
            }

            id = 2131298026;
            TextView headName = ViewBindings.findChildViewById(rootView, id);
            if (headName == null) {
                break missingId;
            }

            // Reached only when all four children exist; the root must be a LinearLayout or this
            // cast throws ClassCastException.
            return new CircleAvatarBinding((LinearLayout) rootView, frameArea, headImg, headBadge,
                    headName);
        }
        // If, say, headBadge is the first view not found, id holds its id and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
