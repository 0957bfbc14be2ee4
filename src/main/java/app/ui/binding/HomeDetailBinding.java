/*
 * Binds a large screen layout rooted at a FrameLayout to typed fields: a banner ad view, image
 * views, several LinearLayouts, a NestedScrollView, two RecyclerViews, text views and a
 * RoundButton. Three of the looked-up views are not stored directly. Each of these is wrapped at
 * once by its own nested binding class (ImageTextGridBinding, ToolbarBinding2, RatingItemBinding),
 * and those wrappers give typed access to the children inside them. inflate builds the tree and
 * hands its root to bind. bind runs twenty-nine lookups in a fixed order and constructs the
 * binding only after all of them succeed. Otherwise it throws a NullPointerException that names
 * the first missing ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ad.BannerAdView;
import com.dorvilin.ui.textview.RoundButton;

public final class HomeDetailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Filled by the first lookup in bind.
     */
    @NonNull
    public final BannerAdView bannerAdView;

    /**
     * Typed only as View, so any view class carrying that ID in the layout satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * A binding built from the view found fourth, not the view itself; the header's children are
     * reached through this object's own fields.
     */
    @NonNull
    public final ImageTextGridBinding headerBinding;

    /**
     * A binding built from the view found fifth; the toolbar view is looked up as a plain View and
     * passed to ToolbarBinding2.bind.
     */
    @NonNull
    public final ToolbarBinding2 toolbarBinding;

    /**
     * The first of four ImageViews, filled in lookup order before coverImage, shareImage and
     * closeImage.
     */
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView closeImage;

    /**
     * The first of the LinearLayouts that fill infoLayout, detailLayout, priceLayout, actionLayout
     * and footerLayout in consecutive lookups.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Filled by the fifteenth lookup, which runs between footerLayout and the LinearLayout that
     * bind calls extraLayout.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Set from the RecyclerView that bind calls primaryList; secondaryList is found right after it
     * under a separate ID.
     */
    @NonNull
    public final RecyclerView rvPostList;

    @NonNull
    public final RecyclerView secondaryList;

    /**
     * A RatingItemBinding built from the view found twenty-first, so the footer's child views are
     * reached through it.
     */
    @NonNull
    public final RatingItemBinding listFooterBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView priceText;

    /**
     * Found as a RoundButton, so the layout element under that ID must be that class or a
     * subclass, or the generic assignment throws ClassCastException.
     */
    @NonNull
    public final RoundButton buyButton;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView reviewText;

    @NonNull
    public final TextView dateText;

    /**
     * Set from the final lookup, a plain View that bind calls bottomDivider.
     */
    @NonNull
    public final View vPostDivider;

    /**
     * Parameters follow bind's lookup order exactly. Many share a type: there are eight
     * LinearLayout parameters and seven TextView ones. Swapping two same-typed arguments still
     * compiles but binds the wrong views, so any change to the layout needs the argument order in
     * bind changed to match.
     */
    public HomeDetailBinding(@NonNull FrameLayout rootView, @NonNull BannerAdView bannerAdView,
            @NonNull View divider, @NonNull LinearLayout headerLayout, @NonNull ImageTextGridBinding headerBinding,
            @NonNull ToolbarBinding2 toolbarBinding, @NonNull ImageView avatarImage, @NonNull ImageView coverImage,
            @NonNull ImageView shareImage, @NonNull ImageView closeImage, @NonNull LinearLayout infoLayout,
            @NonNull LinearLayout detailLayout, @NonNull LinearLayout priceLayout,
            @NonNull LinearLayout actionLayout, @NonNull LinearLayout footerLayout, @NonNull TextView nameText,
            @NonNull LinearLayout extraLayout, @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView primaryList,
            @NonNull RecyclerView secondaryList, @NonNull RatingItemBinding listFooterBinding,
            @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextView priceText,
            @NonNull RoundButton buyButton, @NonNull TextView ratingText, @NonNull TextView reviewText,
            @NonNull TextView dateText, @NonNull View bottomDivider) {
        this.rootLayout = rootView;
        this.bannerAdView = bannerAdView;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.shareImage = shareImage;
        this.closeImage = closeImage;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.priceLayout = priceLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.rvPostList = primaryList;
        this.secondaryList = secondaryList;
        this.listFooterBinding = listFooterBinding;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.buyButton = buyButton;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.dateText = dateText;
        this.vPostDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout that bind was called with, which is the root of the inflated
        // layout.
        return rootLayout;
    }

    @NonNull
    public static HomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With false here, inflate returns the layout's own root, which bind requires; parent,
        // when given, supplies only layout params.
        View root = inflater.inflate(2131493072, parent, false);
        // Attachment is done by hand after inflating, so a true flag requires parent to be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before searching, so the break leaves id pointing at the
        // first view that was not found. For example, if the first nine lookups succeed but
        // 2131297004 is absent, the message reports 2131297004's name. The later lookups never
        // run.
        missingId: {
            id = 2131296433;
            BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView != null) {
                id = 2131296449;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = 2131296809;
                    LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (headerLayout != null) {
                        id = 2131296885;
                        // Looked up as a plain View, because ImageTextGridBinding.bind takes a
                        // View; the concrete type is checked inside that binding.
                        View headerView = ViewBindings.findChildViewById(rootView, id);
                        if (headerView != null) {
                            // The nested bind runs as soon as the header view is found, before any
                            // later lookup. If it throws, its exception leaves this method
                            // directly, and the id-based message below is never built.
                            ImageTextGridBinding headerBinding = ImageTextGridBinding.bind(headerView);
                            id = 2131296886;
                            View toolbarView = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarView != null) {
                                // The same pattern as the header: the toolbar's binding is built
                                // now, and any exception it throws stops this bind at this point.
                                ToolbarBinding2 toolbarBinding = ToolbarBinding2.bind(toolbarView);
                                id = 2131296907;
                                ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                                if (avatarImage != null) {
                                    id = 2131296939;
                                    ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
                                    if (coverImage != null) {
                                        id = 2131296943;
                                        ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
                                        if (shareImage != null) {
                                            id = 2131297004;
                                            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
                                            if (closeImage != null) {
                                                id = 2131297101;
                                                LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (infoLayout != null) {
                                                    id = 2131297113;
                                                    LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (detailLayout != null) {
                                                        id = 2131297139;
                                                        LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (priceLayout != null) {
                                                            id = 2131297143;
                                                            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (actionLayout != null) {
                                                                id = 2131297218;
                                                                LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (footerLayout != null) {
                                                                    id = 2131297230;
                                                                    TextView nameText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (nameText != null) {
                                                                        id = 2131297234;
                                                                        // This LinearLayout is required: if the lookup
                                                                        // returns null, the bind fails with its ID, just as
                                                                        // it does for the views kept in fields.
                                                                        LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (extraLayout != null) {
                                                                            id = 2131297422;
                                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (scrollView != null) {
                                                                                id = 2131297641;
                                                                                LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (contentLayout != null) {
                                                                                    id = 2131297674;
                                                                                    RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (primaryList != null) {
                                                                                        id = 2131297683;
                                                                                        RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (secondaryList != null) {
                                                                                            id = 2131297692;
                                                                                            View listFooterView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (listFooterView != null) {
                                                                                                // The footer row is wrapped in its own binding
                                                                                                // before the remaining text lookups run, so a
                                                                                                // failure inside RatingItemBinding.bind is reported
                                                                                                // by that class and not by the message below.
                                                                                                RatingItemBinding listFooterBinding = RatingItemBinding.bind(listFooterView);
                                                                                                id = 2131297918;
                                                                                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleText != null) {
                                                                                                    id = 2131298154;
                                                                                                    TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (descriptionText != null) {
                                                                                                        id = 2131298166;
                                                                                                        TextView priceText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (priceText != null) {
                                                                                                            id = 2131298198;
                                                                                                            RoundButton buyButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (buyButton != null) {
                                                                                                                id = 2131298300;
                                                                                                                TextView ratingText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (ratingText != null) {
                                                                                                                    id = 2131298361;
                                                                                                                    TextView reviewText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (reviewText != null) {
                                                                                                                        id = 2131298368;
                                                                                                                        TextView dateText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (dateText != null) {
                                                                                                                            id = 2131298516;
                                                                                                                            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (bottomDivider != null) {
                                                                                                                                // The cast holds only when the layout root is a
                                                                                                                                // FrameLayout. The argument order here must match
                                                                                                                                // the constructor's parameters position for
                                                                                                                                // position.
                                                                                                                                return new HomeDetailBinding((FrameLayout) rootView, bannerAdView, divider, headerLayout, headerBinding, toolbarBinding, avatarImage, coverImage, shareImage, closeImage, infoLayout, detailLayout, priceLayout, actionLayout, footerLayout, nameText, extraLayout, scrollView, contentLayout, primaryList, secondaryList, listFooterBinding, titleText, descriptionText, priceText, buyButton, ratingText, reviewText, dateText, bottomDivider);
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
            break missingId;
        }
        // Converts the failed step's ID into its package:type/entry name; an ID missing from the
        // resources throws Resources.NotFoundException instead.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
