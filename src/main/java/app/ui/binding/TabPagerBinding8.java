/*
 * Binds a relative-layout screen with a header, an image, a tab layout, a title layout, a title
 * text and a ViewPager2, so other code gets typed references to them. Both inflate methods
 * delegate to bind. bind looks up the six children by id in a fixed order, throws naming the first
 * one missing, and builds the holder once all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garlerix.base.widget.TitleLayout;

public final class TabPagerBinding8 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Set from the icon argument, the second view bind looks up.
     */
    @NonNull
    public final ImageView ivBookImg;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Set from the viewPager argument, the last child bind requires.
     */
    @NonNull
    public final ViewPager2 viewPage2;

    /**
     * Assigns the fields from the arguments without checks; bind is the path that guarantees each
     * argument is non-null.
     */
    public TabPagerBinding8(@NonNull RelativeLayout rootView, @NonNull LinearLayout headerLayout,
            @NonNull ImageView icon, @NonNull TabLayout tabLayout, @NonNull TitleLayout titleLayout,
            @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBookImg = icon;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPage2 = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller places getRoot in a hierarchy itself.
     */
    @NonNull
    public static TabPagerBinding8 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching and returning the parent, so bind receives the
        // layout's own root; when attaching is asked for, parent must be non-null.
        View root = inflater.inflate(2131493071, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding8 bind(@NonNull View rootView) {
        int id;
        // Lookups run header, image, tabs, title layout, title text, pager: e.g. if the tab layout
        // is absent the chain stops there with id still holding its value, and the title views and
        // the pager are never searched.
        missingId: {
            id = 2131296453;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = 2131296921;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = 2131297808;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = 2131297863;
                        TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                        if (titleLayout != null) {
                            id = 2131298170;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = 2131298539;
                                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    // The root must be a RelativeLayout, or this cast throws
                                    // ClassCastException.
                                    return new TabPagerBinding8((RelativeLayout) rootView, headerLayout,
                                            icon, tabLayout, titleLayout, titleText, viewPager);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, so id is the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
