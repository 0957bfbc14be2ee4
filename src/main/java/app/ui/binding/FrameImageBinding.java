/*
 * Binds the image_frame_layout layout. inflate creates it, optionally attaches it to a container,
 * and passes the root to bind. bind requires three children by ID and stores them in public final
 * fields. A missing child stops binding with a NullPointerException that names its resource, and
 * getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView bottomDefault;

    @NonNull
    public final ImageView btnSearchUser;

    @NonNull
    public final LinearLayout lySelected;

    public FrameImageBinding(@NonNull FrameLayout frameLayout,
                             @NonNull ImageView view,
                             @NonNull ImageView view1,
                             @NonNull LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.bottomDefault = view;
        this.btnSearchUser = view1;
        this.lySelected = linearLayout;
    }

    @NonNull
    public static FrameImageBinding bind(@NonNull View view) {
        // IDs are checked in the order bottom_default, btn_search_user, lySelected. viewId holds
        // the ID of the lookup in progress, so the exception names the first one that failed.
        int viewId = R.id.bottom_default;
        ImageView viewIMAGE = ((ImageView) ViewBindings.findChildViewById(view, viewId));
        if (viewIMAGE != null) {
            viewId = R.id.btn_search_user;
            ImageView viewIMAGE1 = ((ImageView) ViewBindings.findChildViewById(view, viewId));
            if (viewIMAGE1 != null) {
                viewId = R.id.lySelected;
                LinearLayout viewLINEAR = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                if (viewLINEAR != null) {
                    // The root is cast to FrameLayout, so a layout whose top view is another type
                    // fails here with ClassCastException.
                    return new FrameImageBinding(((FrameLayout) view), viewIMAGE, viewIMAGE1, viewLINEAR);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static FrameImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameImageBinding inflate(@NonNull LayoutInflater layoutInflater,
                                            @Nullable ViewGroup container,
                                            boolean needsRoot) {
        // Inflated with attachToRoot false so the returned view is the layout root itself. The
        // container, if given, only supplies layout params until addView below.
        View view = layoutInflater.inflate(R.layout.image_frame_layout, container, false);
        // Adding requires a non-null container when needsRoot is true.
        if (needsRoot) {
            container.addView(view);
        }

        return bind(view);
    }
}
