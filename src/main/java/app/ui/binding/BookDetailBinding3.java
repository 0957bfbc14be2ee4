/*
 * Gives the book-detail layout's views as fields, so callers reach them without looking them up
 * again. inflate builds the view tree and passes its root to bind; callers holding a tree inflated
 * elsewhere can call bind directly. bind resolves the required ids in a fixed order. It either
 * returns a binding whose fields are all non-null, or throws NullPointerException naming the first
 * id it could not find. The constructor sets every field once, and all of them are final.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mileno.book.widget.StarRatingBar;
import com.garlerix.base.widget.TitleLayout;
import com.angcyo.tablayout.DslTabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class BookDetailBinding3 implements ViewBinding {
    /**
     * Outermost view of the layout; bind casts the view it is given to RelativeLayout, so a root
     * of another type fails only after every lookup has passed.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View coverImageShadow;

    @NonNull
    public final FrameLayout detailContent;

    /**
     * Set from the StarRatingBar that bind finds under rating_view.
     */
    @NonNull
    public final StarRatingBar overlayView;

    @NonNull
    public final TabLayout tabs;

    /**
     * Set from the TextView found under book_author.
     */
    @NonNull
    public final TextView authorText;

    /**
     * Set from the TextView found under book_name.
     */
    @NonNull
    public final TextView wordCountText;

    @NonNull
    public final TextView bookNum;

    @NonNull
    public final TextView bookTime;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Found under tab_layout through a separate check in bind, outside the id-tracking steps, but
     * still required.
     */
    @NonNull
    public final DslTabLayout tabLayout;

    /**
     * Found under recycler_view with the same separate check as tabLayout.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    public BookDetailBinding3(@NonNull RelativeLayout rootView,
            @NonNull View coverImageShadow, @NonNull FrameLayout detailContent,
            @NonNull LinearLayout middleLayout, @NonNull LinearLayout ratingLayout,
            @NonNull StarRatingBar ratingView, @NonNull TabLayout tabs,
            @NonNull TitleLayout titleView, @NonNull TextView bookAuthor,
            @NonNull TextView bookName, @NonNull TextView bookNum, @NonNull TextView bookTime,
            @NonNull View divider, @NonNull ViewPager2 viewPager,
        @NonNull DslTabLayout tabLayout,
        @NonNull SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.coverImageShadow = coverImageShadow;
        this.detailContent = detailContent;
        this.overlayView = ratingView;
        this.tabs = tabs;
        this.authorText = bookAuthor;
        this.wordCountText = bookName;
        this.bookNum = bookNum;
        this.bookTime = bookTime;
        this.divider = divider;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outermost view, the one to hand to setContentView or return from a
        // fragment's view creation.
        return rootView;
    }

    @NonNull
    public static BookDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout_ attributes from the XML into
        // LayoutParams, so this form suits views whose container sets its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookDetailBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout's own root
        // rather than the parent. The parent is still used to build matching LayoutParams, and the
        // attach step below does the attaching.
        View root = inflater.inflate(2131493096, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws while the new view is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static BookDetailBinding3 bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        // Each lookup searches rootView's children and their descendants. Example: if
        // detail_content and tabs are both absent, the block breaks at detail_content while id
        // still holds that value, and the exception names only detail_content.
        missingId: {
            // id is reassigned before every lookup so that, after a break, it still names the view
            // that failed.
            id = R.id.cover_image_shadow;
            View coverImageShadow = ViewBindings.findChildViewById(rootView, id);
            if (coverImageShadow == null) {
                break missingId;
            }

            id = R.id.detail_content;
            FrameLayout detailContent = ViewBindings.findChildViewById(rootView, id);
            if (detailContent == null) {
                break missingId;
            }

            id = R.id.middle_layout;
            LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = R.id.rating_layout;
            LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }

            id = R.id.rating_view;
            StarRatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
            if (ratingView == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.book_author;
            TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
            if (bookAuthor == null) {
                break missingId;
            }

            id = R.id.book_name;
            TextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            id = R.id.book_num;
            TextView bookNum = ViewBindings.findChildViewById(rootView, id);
            if (bookNum == null) {
                break missingId;
            }

            id = R.id.book_time;
            TextView bookTime = ViewBindings.findChildViewById(rootView, id);
            if (bookTime == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This lookup does not go through id; on failure it throws here with the same message
            // format, so it never reaches the shared throw at the end.
            DslTabLayout tabLayout =
                ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.tab_layout);
            if (tabLayout == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(
                  rootView.getResources().getResourceName(com.mileno.book.R.id.tab_layout)));
            }

            SwipeRecyclerView recyclerView =
                ViewBindings.findChildViewById(rootView, com.mileno.book.R.id.recycler_view);
            if (recyclerView == null) {
              throw new NullPointerException("Missing required view with ID: ".concat(
                  rootView.getResources().getResourceName(com.mileno.book.R.id.recycler_view)));
            }

            // The root is cast only once every view has been found, so a wrong root type shows up
            // as ClassCastException, not as a missing-view error.
            return new BookDetailBinding3((RelativeLayout) rootView, coverImageShadow, detailContent,
                    middleLayout, ratingLayout, ratingView, tabs, titleView, bookAuthor, bookName,
                    bookNum, bookTime, divider, viewPager, tabLayout, recyclerView);
        }
        // getResourceName yields the package:type/entry form, so the message shows the readable id
        // name instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
