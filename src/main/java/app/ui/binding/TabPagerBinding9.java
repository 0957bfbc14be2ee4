/*
 * Binds a layout rooted at a LinearLayout that holds a Material TabLayout and a ViewPager2.
 * inflate builds the view tree and passes its root to bind. bind looks up both views by ID and
 * constructs the binding only if both are found. Otherwise it throws a NullPointerException that
 * names the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding9 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public TabPagerBinding9(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TabPagerBinding9 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root itself, and the root is added to parent only
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(2131493153, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding9 bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a missing view leaves its own ID for the message. If
        // the TabLayout is found but nothing matches 2131298539, that ID is reported.
        missingId: {
            id = 2131297808;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = 2131298539;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The cast throws ClassCastException unless the layout root is a LinearLayout.
                    return new TabPagerBinding9((LinearLayout) rootView, tabLayout, viewPager);
                }
            }
            break missingId;
        }
        // getResourceName throws Resources.NotFoundException for an ID the resources do not
        // contain.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
