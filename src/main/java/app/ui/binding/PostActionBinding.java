/*
 * Wraps an action-bar style layout with a LinearLayout root that holds five images, a FrameLayout
 * and four text views. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up the ten children in ascending id order and builds the binding only when every one of
 * them exists. The first missing id is turned into a resource name and thrown in a
 * NullPointerException. The constructor stores every view it receives, and getRoot returns the
 * root that was bound.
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

public final class PostActionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final ImageView icon5;

    /**
     * Assigns all ten views and the root straight to final fields; there is no null check here, so
     * direct callers must pass views that exist.
     */
    public PostActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
            @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
            @NonNull FrameLayout frameLayout, @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView text3, @NonNull TextView text4, @NonNull ImageView icon5) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.frameLayout = frameLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.icon5 = icon5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PostActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; when it is true the view is added
        // below, and a null parent then causes a NullPointerException in addView.
        View root = inflater.inflate(2131493268, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostActionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the first missing view can be reported.
        int id;
        // Ten lookups run in ascending id order, and that order decides which view is named when
        // more than one is missing. Example: if icon3 and text2 are both absent, the block breaks
        // at icon3 and id is 2131297014.
        missingId: {
            id = 2131296951;
            // Each lookup searches only the views under rootView and yields null when the id is
            // absent.
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = 2131296984;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = 2131297014;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = 2131297021;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = 2131297617;
            // The FrameLayout is required and stored like the image and text views, so a layout
            // without it cannot be bound.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131297966;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = 2131297973;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = 2131297979;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = 2131298098;
            TextView text4 = ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = 2131298164;
            // icon5 comes last because its id is the highest of the ten, even though it is
            // declared after the text views.
            ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed, and it needs a LinearLayout root for the
            // cast to work.
            return new PostActionBinding((LinearLayout) rootView, icon1, icon2, icon3, icon4,
                    frameLayout, text1, text2, text3, text4, icon5);
        }
        // The message uses the resource's full package, type and entry name; an id that is unknown
        // to Resources throws Resources.NotFoundException from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
