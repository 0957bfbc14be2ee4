/*
 * Binds the coupon-centre screen layout: a header avatar and info icon, a refreshable swipe list,
 * a tab strip, six ticket views and five text labels. The inflate overloads create the view tree,
 * and bind walks the required children in a fixed order. bind either returns a binding with every
 * field set or throws on the first child it cannot find. Callers read the public final fields
 * directly, and getRoot gives the RelativeLayout root for setContentView or fragment use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.mileno.book.widget.TicketView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CouponCenterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CircleImageView civHeader;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final SwipeRecyclerView rvItems;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final DslTabLayout tabLayout;

    /**
     * ticketView1 to ticketView6 are six separate views with no array or index mapping, so code
     * that treats them as a row must name each field.
     */
    @NonNull
    public final TicketView ticketView1;

    @NonNull
    public final TicketView ticketView2;

    @NonNull
    public final TicketView ticketView3;

    @NonNull
    public final TicketView ticketView4;

    @NonNull
    public final TicketView ticketView5;

    @NonNull
    public final TicketView ticketView6;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTicket;

    @NonNull
    public final TextView tvTodayTicket;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Arguments are matched to fields by position: avatar goes to civHeader, icon to ivInfo, and
     * labelOne to labelFive go to tvDescription, tvNickname, tvTicket, tvTodayTicket and tvEmpty
     * in that order. Swapping two same-typed arguments here or at the call in bind compiles
     * cleanly but makes a field point at the wrong view.
     */
    public CouponCenterBinding(@NonNull RelativeLayout rootLayout, @NonNull CircleImageView avatar,
            @NonNull ImageView icon, @NonNull ImageView iconTwo, @NonNull RelativeLayout headerLayout,
            @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull DslTabLayout tabLayout, @NonNull TicketView ticketOne,
            @NonNull TicketView ticketTwo, @NonNull TicketView ticketThree,
            @NonNull TicketView ticketFour, @NonNull TicketView ticketFive,
            @NonNull TicketView ticketSix, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive) {
        this.rootLayout = rootLayout;
        this.civHeader = avatar;
        this.ivInfo = icon;
        this.rvItems = recyclerView;
        this.swipeRefresh = refreshLayout;
        this.tabLayout = tabLayout;
        this.ticketView1 = ticketOne;
        this.ticketView2 = ticketTwo;
        this.ticketView3 = ticketThree;
        this.ticketView4 = ticketFour;
        this.ticketView5 = ticketFive;
        this.ticketView6 = ticketSix;
        this.tvDescription = labelOne;
        this.tvNickname = labelTwo;
        this.tvTicket = labelThree;
        this.tvTodayTicket = labelFour;
        this.tvEmpty = labelFive;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(2131493135, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponCenterBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block to the shared error path below. id
        // always holds the constant of the lookup that failed.
        missingId: {
            // Lookups run in a fixed order, and only the first missing view is reported. If both
            // the info icon and a ticket view are missing, the message names the icon's ID.
            id = 2131296602;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, 2131296602);
            if (avatar == null) {
                break missingId;
            }

            id = 2131296955;
            ImageView icon = ViewBindings.findChildViewById(rootView, 2131296955);
            if (icon == null) {
                break missingId;
            }

            id = 2131297005;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, 2131297005);
            if (iconTwo == null) {
                break missingId;
            }

            id = 2131297643;
            // This RelativeLayout is passed to the constructor's headerLayout parameter.
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, 2131297643);
            if (searchLayout == null) {
                break missingId;
            }

            id = 2131297664;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131297664);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131297786;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, 2131297786);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131297808;
            DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, 2131297808);
            if (tabLayout == null) {
                break missingId;
            }

            // The six ticket views use consecutive ID constants and are each looked up and checked
            // on their own. One missing ticket fails the whole bind.
            id = 2131297848;
            TicketView ticketOne = ViewBindings.findChildViewById(rootView, 2131297848);
            if (ticketOne == null) {
                break missingId;
            }

            id = 2131297849;
            TicketView ticketTwo = ViewBindings.findChildViewById(rootView, 2131297849);
            if (ticketTwo == null) {
                break missingId;
            }

            id = 2131297850;
            TicketView ticketThree = ViewBindings.findChildViewById(rootView, 2131297850);
            if (ticketThree == null) {
                break missingId;
            }

            id = 2131297851;
            TicketView ticketFour = ViewBindings.findChildViewById(rootView, 2131297851);
            if (ticketFour == null) {
                break missingId;
            }

            id = 2131297852;
            TicketView ticketFive = ViewBindings.findChildViewById(rootView, 2131297852);
            if (ticketFive == null) {
                break missingId;
            }

            id = 2131297853;
            TicketView ticketSix = ViewBindings.findChildViewById(rootView, 2131297853);
            if (ticketSix == null) {
                break missingId;
            }

            // The five text views come last. If one is absent, every lookup before it has already
            // succeeded.
            id = 2131298054;
            TextView labelOne = ViewBindings.findChildViewById(rootView, 2131298054);
            if (labelOne == null) {
                break missingId;
            }

            id = 2131298108;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, 2131298108);
            if (labelTwo == null) {
                break missingId;
            }

            id = 2131298159;
            TextView labelThree = ViewBindings.findChildViewById(rootView, 2131298159);
            if (labelThree == null) {
                break missingId;
            }

            id = 2131298171;
            TextView labelFour = ViewBindings.findChildViewById(rootView, 2131298171);
            if (labelFour == null) {
                break missingId;
            }

            id = 2131298239;
            TextView labelFive = ViewBindings.findChildViewById(rootView, 2131298239);
            if (labelFive == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout and throws ClassCastException
            // otherwise.
            return new CouponCenterBinding((RelativeLayout) rootView, avatar, icon, iconTwo,
                    searchLayout, recyclerView, refreshLayout, tabLayout, ticketOne, ticketTwo,
                    ticketThree, ticketFour, ticketFive, ticketSix, labelOne, labelTwo, labelThree,
                    labelFour, labelFive);
        }
        // getResourceName throws Resources.NotFoundException if the ID has no name in the root's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never get a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
