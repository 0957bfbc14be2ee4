/*
 * Binds the main tab screen, whose root is a RelativeLayout, and keeps six icons, a DslTabLayout,
 * five labels, a BaselineLayout and a ViewPager2 as final fields. bind looks up twenty child ids
 * in a fixed order and passes every view it finds to the constructor. The constructor stores only
 * some of those views; the rest must still exist, or bind throws. inflate is the usual entry
 * point: it builds the tree, may attach it to a parent, and then calls bind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.dorvilin.ui.textview.RoundButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.BaselineLayout;

/**
 * RelativeLayout-ViewPager2-DslTabLayout-ViewBinding
 */
public final class MainTabBinding implements ViewBinding {

    /**
     * Unlike the other fields, this holds the root itself, cast to RelativeLayout; getRoot returns
     * it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final ImageView sixthIcon;

    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final BaselineLayout indicatorLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The constructor receives twenty-one views but keeps fifteen; appBar, coordinatorLayout,
     * leftLayout, rightLayout, actionButton and toolbarTitle are accepted and not stored, so
     * callers cannot reach them through this binding.
     */
    public MainTabBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
            @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
            @NonNull ImageView sixthIcon, @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout, @NonNull RoundButton actionButton,
            @NonNull DslTabLayout tabLayout, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour,
            @NonNull TextView labelFive, @NonNull TextView toolbarTitle,
            @NonNull BaselineLayout indicatorLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.tabLayout = tabLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.indicatorLayout = indicatorLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params; the
        // explicit addView below does the attaching when attachToParent is true.
        View root = inflater.inflate(2131493165, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabBinding bind(@NonNull View rootView) {
        int id;
        // The twenty lookups run top to bottom and the first null breaks out with id still set to
        // that view's id; e.g. if the five icons before sixthIcon are found but sixthIcon is not,
        // the message names sixthIcon and none of the later fourteen ids are searched.
        missingId: {
            id = 2131296414;
            // The app bar only has to be present; the constructor does not store it.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = 2131296638;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = 2131296907;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            // Each icon id is looked up on its own, so a layout missing any one of the six fails
            // bind.
            id = 2131296908;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = 2131296936;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = 2131296965;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = 2131296998;
            ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingId;
            }

            id = 2131297079;
            ImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
            if (sixthIcon == null) {
                break missingId;
            }

            // leftLayout, rightLayout and actionButton are checked for presence only, since the
            // constructor does not keep them.
            id = 2131297257;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = 2131297262;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = 2131297583;
            RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The tab layout, labels, indicator and pager found from here on are the views kept as
            // fields for callers.
            id = 2131297808;
            DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = 2131298005;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131298042;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131298260;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131298375;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = 2131298376;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            // toolbarTitle must be found for bind to succeed, even though the instance does not
            // keep it.
            id = 2131298421;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = 2131298533;
            BaselineLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = 2131298539;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the tree's root to be a RelativeLayout; a different root type throws
            // ClassCastException even when all twenty children were found.
            return new MainTabBinding((RelativeLayout) rootView, appBar, coordinatorLayout,
                    firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon, leftLayout,
                    rightLayout, actionButton, tabLayout, labelOne, labelTwo, labelThree, labelFour,
                    labelFive, toolbarTitle, indicatorLayout, viewPager);
        }
        // Reached only through a break, so id always names the first missing view when the message
        // is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
