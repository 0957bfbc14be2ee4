/*
 * Binds a tabbed pager screen: an image view, a tab layout, a material BaselineLayout and a
 * ViewPager2 inside a LinearLayout root. The inflate overloads create the tree and pass it to
 * bind. bind finds each child in a fixed order and either returns a complete binding or throws
 * naming the first missing ID. Callers use the fields to connect the tab layout and pager, and
 * getRoot to place the screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.internal.BaselineLayout;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final BaselineLayout baselineLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView icon,
            @NonNull DslTabLayout tabLayout, @NonNull BaselineLayout baselineLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.baselineLayout = baselineLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself is returned. attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(2131492910, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the missing child's constant in id for the
        // error message.
        missingId: {
            id = 2131296907;
            ImageView icon = ViewBindings.findChildViewById(rootView, 2131296907);
            if (icon == null) {
                break missingId;
            }

            id = 2131297808;
            DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, 2131297808);
            if (tabLayout == null) {
                break missingId;
            }

            // The BaselineLayout is required like the others. A layout without it fails bind even
            // if the pager and tabs are present.
            id = 2131298533;
            BaselineLayout baselineLayout = ViewBindings.findChildViewById(rootView, 2131298533);
            if (baselineLayout == null) {
                break missingId;
            }

            id = 2131298539;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, 2131298539);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException otherwise,
            // before any field is set.
            return new TabPagerBinding((LinearLayout) rootView, icon, tabLayout, baselineLayout,
                    viewPager);
        }
        // getResourceName turns the ID into a readable name and throws Resources.NotFoundException
        // if no name exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
