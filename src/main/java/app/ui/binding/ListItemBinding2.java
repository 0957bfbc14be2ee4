/*
 * Binds the list_item_2 layout, a LinearLayout row with three icons and four text views. inflate
 * produces the view tree, optionally adds it to a container, and passes it to bind. bind performs
 * eight lookups in a fixed order, each nested inside the success of the one before, and constructs
 * the binding only when all eight are found. Fields are final and set once in the constructor, so
 * a binding refers to the views of the single tree it was built from.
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

public final class ListItemBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * iconFirst, iconSecond and iconThird hold the ImageViews found under icon_first, icon_second
     * and icon_third.
     */
    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    /**
     * Holds the TextView found under R.id.tvTitle, while tvTitle2 below comes from tv_title2.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Holds the TextView found under R.id.tv_value.
     */
    @NonNull
    public final TextView valueView;

    /**
     * Holds the TextView found under R.id.txt_action.
     */
    @NonNull
    public final TextView txtAction;

    /**
     * Arguments arrive in the order bind looks them up, so the fifth, a LinearLayout, is the view
     * found under layout1.
     */
    public ListItemBinding2(@NonNull LinearLayout linearLayout,
                            @NonNull ImageView view,
                            @NonNull ImageView view1,
                            @NonNull ImageView view2,
                            @NonNull LinearLayout linearLayout2,
                            @NonNull TextView textView,
                            @NonNull TextView textView1,
                            @NonNull TextView textView2,
                            @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.iconFirst = view;
        this.iconSecond = view1;
        this.iconThird = view2;
        this.tvTitle = textView;
        this.tvTitle2 = textView1;
        this.valueView = textView2;
        this.txtAction = textView3;
    }

    @NonNull
    public static ListItemBinding2 bind(@NonNull View view) {
        // viewId is reassigned before each lookup so the throw after the nesting can report which
        // ID was missing. A failure at the seventh lookup, tv_value, reports tv_value even though
        // the first six views were found.
        int viewId = R.id.icon_first;
        ImageView viewINT = ((ImageView) ViewBindings.findChildViewById(view, viewId));
        if (viewINT != null) {
            viewId = R.id.icon_second;
            ImageView viewINT1 = ((ImageView) ViewBindings.findChildViewById(view, viewId));
            if (viewINT1 != null) {
                viewId = R.id.icon_third;
                ImageView viewINT2 = ((ImageView) ViewBindings.findChildViewById(view, viewId));
                if (viewINT2 != null) {
                    // layout1 is a required LinearLayout, and the bind fails if it is absent, just
                    // like the icon and text lookups.
                    viewId = R.id.layout1;
                    LinearLayout viewINT3 = ((LinearLayout) ViewBindings.findChildViewById(view, viewId));
                    if (viewINT3 != null) {
                        viewId = R.id.tvTitle;
                        TextView viewINT4 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                        if (viewINT4 != null) {
                            viewId = R.id.tv_title2;
                            TextView viewINT5 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                            if (viewINT5 != null) {
                                viewId = R.id.tv_value;
                                TextView viewINT6 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                if (viewINT6 != null) {
                                    viewId = R.id.txt_action;
                                    TextView viewINT7 = ((TextView) ViewBindings.findChildViewById(view, viewId));
                                    if (viewINT7 != null) {
                                        // The root cast requires list_item_2's top view to be a
                                        // LinearLayout.
                                        return new ListItemBinding2(((LinearLayout) view), viewINT, viewINT1, viewINT2, viewINT3,
                                                viewINT4, viewINT5, viewINT6, viewINT7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater layoutInflater,
                                           @Nullable ViewGroup container,
                                           boolean needsRoot) {
        // attachToRoot stays false. The container, when present, supplies layout params, and
        // needsRoot decides separately whether the view is added to it.
        View view = layoutInflater.inflate(R.layout.list_item_2, container, false);
        if (needsRoot) {
            container.addView(view);
        }

        return bind(view);
    }
}
