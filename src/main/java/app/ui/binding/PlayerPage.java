/*
 * Gives typed access to the views of a layout whose root is a ScrollView, from image views, panels
 * and frames to four round buttons, a progress bar, a seek bar and five RecyclerViews. bind
 * resolves twenty-two children by id in one pass and either returns a fully filled instance or
 * throws naming the first id it could not find. inflate is a thin wrapper that inflates the layout
 * detached and hands the result to bind. The class only finds and holds views; it sets no
 * listeners, adapters or values, so all behavior comes from the code that uses these fields.
 */
package app.ui.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerPage implements ViewBinding {
    /**
     * The root is a ScrollView, which can hold only one direct child, so every view below sits
     * somewhere inside that child's subtree, and bind searches the whole subtree to reach them.
     */
    @NonNull
    public final android.widget.ScrollView root;

    @NonNull
    public final android.widget.FrameLayout contentFrame;

    @NonNull
    public final android.widget.ImageView backgroundImage;

    /**
     * Typed GeneralImageView; if the layout declares a different class at this id, the assignment
     * in bind throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final com.mileno.book.widget.GeneralImageView coverImage;

    @NonNull
    public final android.widget.ImageView shadowImage;

    @NonNull
    public final android.widget.LinearLayout topPanel;

    @NonNull
    public final android.widget.LinearLayout bottomPanel;

    @NonNull
    public final android.widget.FrameLayout leftFrame;

    @NonNull
    public final android.widget.FrameLayout rightFrame;

    @NonNull
    public final android.widget.ProgressBar loadingBar;

    /**
     * The four RoundButton fields are looked up one after another in bind, so a layout missing
     * several of them reports only the first in the order play, next, previous, menu.
     */
    @NonNull
    public final com.dorvilin.ui.textview.RoundButton playButton;

    @NonNull
    public final com.dorvilin.ui.textview.RoundButton nextButton;

    @NonNull
    public final com.dorvilin.ui.textview.RoundButton previousButton;

    @NonNull
    public final com.dorvilin.ui.textview.RoundButton menuButton;

    /**
     * None of the five RecyclerViews gets an adapter or layout manager in this class; they show
     * nothing until the using code sets both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chapterList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView downloadList;

    /**
     * Only the reference is stored; the seek bar's range and listener are left to the layout and
     * the calling code.
     */
    @NonNull
    public final android.widget.SeekBar progressSeekBar;

    @NonNull
    public final android.widget.FrameLayout overlayFrame;

    @NonNull
    public final android.widget.FrameLayout footerFrame;

    /**
     * Many parameters share a type, so they are matched by position alone and a swap between two
     * of them still compiles; the linearLayout argument sits between bottomPanel and leftFrame and
     * is not assigned to a field.
     */
    public PlayerPage(@NonNull android.widget.ScrollView root,
            @NonNull android.widget.FrameLayout contentFrame,
            @NonNull android.widget.ImageView backgroundImage,
            @NonNull com.mileno.book.widget.GeneralImageView coverImage,
            @NonNull android.widget.ImageView shadowImage, @NonNull android.widget.LinearLayout topPanel,
            @NonNull android.widget.LinearLayout bottomPanel,
            @NonNull android.widget.LinearLayout linearLayout, @NonNull android.widget.FrameLayout leftFrame,
            @NonNull android.widget.FrameLayout rightFrame, @NonNull android.widget.ProgressBar loadingBar,
            @NonNull com.dorvilin.ui.textview.RoundButton playButton,
            @NonNull com.dorvilin.ui.textview.RoundButton nextButton,
            @NonNull com.dorvilin.ui.textview.RoundButton previousButton,
            @NonNull com.dorvilin.ui.textview.RoundButton menuButton,
            @NonNull androidx.recyclerview.widget.RecyclerView chapterList,
            @NonNull androidx.recyclerview.widget.RecyclerView commentList,
            @NonNull androidx.recyclerview.widget.RecyclerView relatedList,
            @NonNull androidx.recyclerview.widget.RecyclerView tagList,
            @NonNull androidx.recyclerview.widget.RecyclerView downloadList,
            @NonNull android.widget.SeekBar progressSeekBar,
            @NonNull android.widget.FrameLayout overlayFrame,
            @NonNull android.widget.FrameLayout footerFrame) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.backgroundImage = backgroundImage;
        this.coverImage = coverImage;
        this.shadowImage = shadowImage;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.loadingBar = loadingBar;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.menuButton = menuButton;
        this.chapterList = chapterList;
        this.commentList = commentList;
        this.relatedList = relatedList;
        this.tagList = tagList;
        this.downloadList = downloadList;
        this.progressSeekBar = progressSeekBar;
        this.overlayFrame = overlayFrame;
        this.footerFrame = footerFrame;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return root;
    }

    @NonNull
    public static PlayerPage inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerPage inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value the ScrollView itself; with a
        // parent and attach true the inflater would return the parent, and bind would search and
        // cast the wrong view.
        android.view.View root = inflater.inflate(2131492993, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerPage bind(@NonNull android.view.View rootView) {
        int id;
        // id is reassigned before every lookup so that, when a check breaks out, it still holds
        // the failing id; with the background image found but the cover missing, the error names
        // the third id tried.
        missingId: {
            id = 2131296783;
            android.widget.FrameLayout contentFrameView = ViewBindings.findChildViewById(rootView, id);
            if (contentFrameView == null) {
                break missingId;
            }

            id = 2131296928;
            android.widget.ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = 2131296929;
            com.mileno.book.widget.GeneralImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
            if (coverImageView == null) {
                break missingId;
            }

            id = 2131296931;
            android.widget.ImageView shadowImageView = ViewBindings.findChildViewById(rootView, id);
            if (shadowImageView == null) {
                break missingId;
            }

            id = 2131297197;
            android.widget.LinearLayout topPanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (topPanelLayout == null) {
                break missingId;
            }

            id = 2131297201;
            android.widget.LinearLayout bottomPanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanelLayout == null) {
                break missingId;
            }

            // This LinearLayout is required like every other view, so a layout without it cannot
            // bind, though it reaches the constructor only as an unstored argument.
            id = 2131297246;
            android.widget.LinearLayout sidePanelLayout = ViewBindings.findChildViewById(rootView, id);
            if (sidePanelLayout == null) {
                break missingId;
            }

            id = 2131297252;
            android.widget.FrameLayout leftFrameView = ViewBindings.findChildViewById(rootView, id);
            if (leftFrameView == null) {
                break missingId;
            }

            id = 2131297272;
            android.widget.FrameLayout rightFrameView = ViewBindings.findChildViewById(rootView, id);
            if (rightFrameView == null) {
                break missingId;
            }

            id = 2131297456;
            android.widget.ProgressBar loadingBarView = ViewBindings.findChildViewById(rootView, id);
            if (loadingBarView == null) {
                break missingId;
            }

            id = 2131297503;
            com.dorvilin.ui.textview.RoundButton playButtonView = ViewBindings.findChildViewById(rootView, id);
            if (playButtonView == null) {
                break missingId;
            }

            id = 2131297515;
            com.dorvilin.ui.textview.RoundButton nextButtonView = ViewBindings.findChildViewById(rootView, id);
            if (nextButtonView == null) {
                break missingId;
            }

            id = 2131297524;
            com.dorvilin.ui.textview.RoundButton previousButtonView = ViewBindings.findChildViewById(rootView, id);
            if (previousButtonView == null) {
                break missingId;
            }

            id = 2131297557;
            com.dorvilin.ui.textview.RoundButton menuButtonView = ViewBindings.findChildViewById(rootView, id);
            if (menuButtonView == null) {
                break missingId;
            }

            id = 2131297670;
            androidx.recyclerview.widget.RecyclerView chapterListView = ViewBindings.findChildViewById(rootView, id);
            if (chapterListView == null) {
                break missingId;
            }

            id = 2131297671;
            androidx.recyclerview.widget.RecyclerView commentListView = ViewBindings.findChildViewById(rootView, id);
            if (commentListView == null) {
                break missingId;
            }

            id = 2131297678;
            androidx.recyclerview.widget.RecyclerView relatedListView = ViewBindings.findChildViewById(rootView, id);
            if (relatedListView == null) {
                break missingId;
            }

            id = 2131297680;
            androidx.recyclerview.widget.RecyclerView tagListView = ViewBindings.findChildViewById(rootView, id);
            if (tagListView == null) {
                break missingId;
            }

            id = 2131297685;
            androidx.recyclerview.widget.RecyclerView downloadListView = ViewBindings.findChildViewById(rootView, id);
            if (downloadListView == null) {
                break missingId;
            }

            id = 2131297711;
            android.widget.SeekBar progressSeekBarView = ViewBindings.findChildViewById(rootView, id);
            if (progressSeekBarView == null) {
                break missingId;
            }

            id = 2131298038;
            android.widget.FrameLayout overlayFrameView = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrameView == null) {
                break missingId;
            }

            id = 2131298246;
            android.widget.FrameLayout footerFrameView = ViewBindings.findChildViewById(rootView, id);
            if (footerFrameView == null) {
                break missingId;
            }

            // The cast runs only after all twenty-two children are found; a root that is not a
            // ScrollView then throws ClassCastException rather than the missing-view error.
            android.widget.ScrollView root = (android.widget.ScrollView) rootView;
            // Arguments follow the constructor's parameter order one for one, with sidePanelLayout
            // going into the linearLayout slot.
            return new PlayerPage(root, contentFrameView, backgroundImageView, coverImageView, shadowImageView, topPanelLayout, bottomPanelLayout, sidePanelLayout, leftFrameView, rightFrameView, loadingBarView, playButtonView, nextButtonView, previousButtonView, menuButtonView, chapterListView, commentListView, relatedListView, tagListView, downloadListView, progressSeekBarView, overlayFrameView, footerFrameView);
        }
        // Reached only through a break, so id here is always the last id assigned in the block.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

}
