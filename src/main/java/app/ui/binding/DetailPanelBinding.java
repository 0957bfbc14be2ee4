/*
 * Holds typed references to the children of a layout whose root is a FrameLayout: two ImageViews,
 * four TextViews, a ScrollView, five LinearLayouts, a FlexboxLayout and five more TextViews. The
 * inflate overloads build the tree from one fixed layout resource and hand its root to bind. bind
 * looks up each child by ID in a fixed order, then either builds the binding through the
 * constructor or throws naming the first ID it could not find. Callers reach the root through
 * getRoot and the children through public final fields, which never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.qq.e.union.tt.R;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * class's fields.
 */
public final class DetailPanelBinding implements ViewBinding {
    /**
     * Not found by lookup: bind casts the view it was given to FrameLayout and stores it here, and
     * getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout row1Layout;

    @NonNull
    public final LinearLayout row2Layout;

    @NonNull
    public final LinearLayout row3Layout;

    @NonNull
    public final LinearLayout row4Layout;

    @NonNull
    public final LinearLayout row5Layout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tag1Text;

    @NonNull
    public final TextView tag2Text;

    @NonNull
    public final TextView tag3Text;

    @NonNull
    public final TextView tag4Text;

    @NonNull
    public final TextView tag5Text;

    @NonNull
    public final FlexboxLayout tagLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView originText;

    @NonNull
    public final TextView priceText;

    /**
     * Parameter order differs from field declaration order: images, four TextViews, ScrollView,
     * the five LinearLayouts, FlexboxLayout, then five TextViews. bind passes views in exactly
     * this order, so reordering either side would silently swap fields of the same type.
     */
    public DetailPanelBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ScrollView scrollView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull FlexboxLayout flexboxLayout, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootFrame = frameLayout;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.originText = textView4;
        this.contentScroll = scrollView;
        this.row1Layout = linearLayout;
        this.row2Layout = linearLayout2;
        this.row3Layout = linearLayout3;
        this.row4Layout = linearLayout4;
        this.row5Layout = linearLayout5;
        this.tagLayout = flexboxLayout;
        this.tag1Text = textView5;
        this.tag2Text = textView6;
        this.tag3Text = textView7;
        this.tag4Text = textView8;
        this.tag5Text = textView9;
    }

    @NonNull
    public static DetailPanelBinding bind(@NonNull View view) {
        // id is set to each child's ID just before that child is searched, so when a search
        // returns null and control falls out of the nested ifs, the throw below reports that exact
        // view.
        int id;
        // findChildViewById searches beneath the given view and returns null when no child carries
        // the ID.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296420);
        if (imageView != null) {
            id = 2131296421;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296421);
            if (imageView2 != null) {
                id = 2131296486;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296486);
                if (textView != null) {
                    id = 2131296494;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296494);
                    if (textView2 != null) {
                        id = 2131296512;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131296512);
                        if (textView3 != null) {
                            id = 2131296520;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131296520);
                            if (textView4 != null) {
                                // This ID comes from a named constant rather than a literal, but
                                // it gets the same null check: a missing ScrollView aborts the
                                // bind like any other child.
                                id = R.id.content;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.content);
                                if (scrollView != null) {
                                    id = 2131297084;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297084);
                                    if (linearLayout != null) {
                                        id = 2131297169;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297169);
                                        if (linearLayout2 != null) {
                                            id = 2131297170;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297170);
                                            if (linearLayout3 != null) {
                                                id = 2131297171;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297171);
                                                if (linearLayout4 != null) {
                                                    id = 2131297192;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131297192);
                                                    if (linearLayout5 != null) {
                                                        id = 2131297355;
                                                        FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, 2131297355);
                                                        if (flexboxLayout != null) {
                                                            id = 2131297931;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131297931);
                                                            if (textView5 != null) {
                                                                id = 2131298098;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131298098);
                                                                if (textView6 != null) {
                                                                    id = 2131298099;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131298099);
                                                                    if (textView7 != null) {
                                                                        id = 2131298100;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131298100);
                                                                        if (textView8 != null) {
                                                                            id = 2131298168;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131298168);
                                                                            if (textView9 != null) {
                                                                                // Reached only when all eighteen lookups succeeded.
                                                                                // The root is cast to FrameLayout, so a layout with
                                                                                // another root type fails here with
                                                                                // ClassCastException rather than the missing-view
                                                                                // exception.
                                                                                return new DetailPanelBinding((FrameLayout) view, imageView, imageView2, textView, textView2, textView3, textView4, scrollView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, flexboxLayout, textView5, textView6, textView7, textView8, textView9);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Only a failure of the first lookup takes this branch; later failures leave id at the
            // value assigned just before their own lookup.
            id = 2131296420;
        }
        // Example: if the five rows are found but the FlexboxLayout is not, id still holds the
        // Flexbox ID, so the message carries that entry's resource name. If the ID is unknown to
        // the view's resources, getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller must add getRoot to a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootFrame;
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can create layout params for the root.
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent, which is what bind needs.
        View inflate = layoutInflater.inflate(2131493106, viewGroup, false);
        if (z) {
            // Runs only when z is true. viewGroup must then be non-null despite the Nullable
            // annotation, or this call throws NullPointerException.
            viewGroup.addView(inflate);
        }
        // Binding runs after the optional attach, so a missing child is reported only after the
        // view has already been added to viewGroup.
        return bind(inflate);
    }
}
