/*
 * Binds the image_item_view layout, whose root is a LinearLayout holding an image and two text
 * views. inflate builds the layout, attaches it to the container only when needsRoot is set, and
 * then calls bind. bind finds image_item_image, image_item_title and image_item_value in that
 * order and fails on the first one absent. The found views are exposed as public final fields
 * alongside the root.
 */
package app.ui.binding;

import com.mileno.book.R;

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

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageItemImage;

    @NonNull
    public final TextView imageItemTitle;

    @NonNull
    public final TextView imageItemValue;

    public ImageItemBinding(@NonNull LinearLayout linearLayout,
                            @NonNull ImageView view,
                            @NonNull TextView textView,
                            @NonNull TextView textView1) {
        this.rootView = linearLayout;
        this.imageItemImage = view;
        this.imageItemTitle = textView;
        this.imageItemValue = textView1;
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View view) {
        // Each nested check runs only if the previous lookup succeeded, so viewId ends as the ID
        // that returned null. For example, a layout lacking image_item_value yields an exception
        // naming that ID.
        int viewId = R.id.image_item_image;
        ImageView viewIMAGE = ((ImageView) ViewBindings.findChildViewById(view, viewId));
        if (viewIMAGE != null) {
            viewId = R.id.image_item_title;
            TextView viewTEXT = ((TextView) ViewBindings.findChildViewById(view, viewId));
            if (viewTEXT != null) {
                viewId = R.id.image_item_value;
                TextView viewTEXT1 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                if (viewTEXT1 != null) {
                    // The root cast assumes the layout's top view is a LinearLayout.
                    return new ImageItemBinding(((LinearLayout) view), viewIMAGE, viewTEXT, viewTEXT1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                           @Nullable ViewGroup container,
                                           boolean needsRoot) {
        // Attachment is deferred to addView so the inflated root, not the container, is bound.
        // needsRoot true with a null container fails at addView.
        View view = layoutInflater.inflate(R.layout.image_item_view, container, false);
        if (needsRoot) {
            container.addView(view);
        }

        return bind(view);
    }
}
