/*
 * Gives the views of a page built around a NestWebView inside a SwipeRefreshLayout as fields: a
 * loading panel, a load-failure panel with reason text, chapter and detail layouts, and book image
 * and source texts. inflate builds the tree and passes its root to bind. bind resolves fifteen
 * ids, each required, and throws NullPointerException naming the first one absent. All fields are
 * final and set once by the constructor.
 */
package app.ui.binding;

import com.mileno.book.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.NestWebView;

public final class WebViewPageBinding implements ViewBinding {
    /**
     * Outermost view; bind casts the view it receives to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView bookImage;

    @NonNull
    public final ImageView buttonReplace;

    @NonNull
    public final LinearLayout chapterLayout;

    @NonNull
    public final LinearLayout chapterPreviousLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Set from the RelativeLayout found under rel_loading.
     */
    @NonNull
    public final RelativeLayout relLoading;

    /**
     * Set from the RelativeLayout found under rl_load_failure.
     */
    @NonNull
    public final RelativeLayout rlLoadFailure;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView textBookFrom;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textReason;

    @NonNull
    public final TextView textTitle;

    /**
     * The page's NestWebView, found under web_view, which is the last id bind checks.
     */
    @NonNull
    public final NestWebView webView;

    /**
     * Parameters arrive in bind's lookup order and map one-to-one onto the fields of the same
     * name.
     */
    public WebViewPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookImage,
            @NonNull ImageView buttonReplace, @NonNull LinearLayout chapterLayout,
            @NonNull LinearLayout chapterPreviousLayout, @NonNull LinearLayout detailLayout,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout relLoading,
            @NonNull RelativeLayout rlLoadFailure, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView textBookFrom, @NonNull TextView textContent,
            @NonNull TextView textReason, @NonNull TextView textTitle,
            @NonNull NestWebView webView) {
        this.rootView = rootView;
        this.bookImage = bookImage;
        this.buttonReplace = buttonReplace;
        this.chapterLayout = chapterLayout;
        this.chapterPreviousLayout = chapterPreviousLayout;
        this.detailLayout = detailLayout;
        this.progressBar = progressBar;
        this.relLoading = relLoading;
        this.rlLoadFailure = rlLoadFailure;
        this.swipeRefresh = swipeRefresh;
        this.textBookFrom = textBookFrom;
        this.textContent = textContent;
        this.textReason = textReason;
        this.textTitle = textTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not converted into LayoutParams; use
        // the three-argument form to place it in a known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns this page's root rather
        // than the parent, and the parent is used only to build LayoutParams.
        View root = inflater.inflate(2131493176, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws while the view is already in parent.
        return bind(root);
    }

    @NonNull
    public static WebViewPageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        // Lookups run in alphabetical order of id name, from book_image to web_view. Example: with
        // progress_bar and swipe_refresh both absent, the break happens at progress_bar while id
        // still holds that value, so the error names progress_bar and swipe_refresh is never
        // checked.
        missingId: {
            // id is reassigned before each lookup so that, after a break, it still holds the id
            // that failed.
            id = R.id.book_image;
            ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
            if (bookImage == null) {
                break missingId;
            }

            id = R.id.button_replace;
            ImageView buttonReplace = ViewBindings.findChildViewById(rootView, id);
            if (buttonReplace == null) {
                break missingId;
            }

            id = R.id.chapter_layout;
            LinearLayout chapterLayout = ViewBindings.findChildViewById(rootView, id);
            if (chapterLayout == null) {
                break missingId;
            }

            id = R.id.chapter_previous_layout;
            LinearLayout chapterPreviousLayout = ViewBindings.findChildViewById(rootView, id);
            if (chapterPreviousLayout == null) {
                break missingId;
            }

            id = R.id.detail_layout;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rel_loading;
            RelativeLayout relLoading = ViewBindings.findChildViewById(rootView, id);
            if (relLoading == null) {
                break missingId;
            }

            id = R.id.rl_load_failure;
            RelativeLayout rlLoadFailure = ViewBindings.findChildViewById(rootView, id);
            if (rlLoadFailure == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.text_book_from;
            TextView textBookFrom = ViewBindings.findChildViewById(rootView, id);
            if (textBookFrom == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_reason;
            TextView textReason = ViewBindings.findChildViewById(rootView, id);
            if (textReason == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            NestWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The RelativeLayout cast is reached only when all fifteen views exist, so a wrong
            // root type raises ClassCastException, not the missing-view error.
            return new WebViewPageBinding((RelativeLayout) rootView, bookImage, buttonReplace,
                    chapterLayout, chapterPreviousLayout, detailLayout, progressBar, relLoading,
                    rlLoadFailure, swipeRefresh, textBookFrom, textContent, textReason, textTitle,
                    webView);
        }
        // The message carries the id's resource name in package:type/entry form rather than its
        // integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
