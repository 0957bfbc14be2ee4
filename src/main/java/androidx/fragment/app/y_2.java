/*
 * Gathers four callbacks into one object that holds a type code and a target, both set once by the
 * constructor. onActivityResult switches on the code to pick between a group-list reload and a
 * chapter editor's volume update. The other three methods ignore the code and cast the target to a
 * fixed type. Those methods fade a detail page's title bar as it scrolls, adjust the accessibility
 * of a search view, and cancel a pending fragment operation.
 */
package androidx.fragment.app;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.os.CancellationSignal;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.widget.NestedScrollView;

import activityresult.ActivityResultData;
import activityresult.EventListener;

import app.chat.ui.ChatGroupListFragment;

import com.gyf.immersionbar.ImmersionBar;

import app.book.detail.BookDetailFragment;

import input.ViewHolderBinding;

import kotlin.Pair;

import writer.WriterBookVolumeData;

import kotlin.jvm.internal.Intrinsics;

import app.base.ThemeRegistry;

import app.writer.ChapterEditFragment;

import java.util.Objects;

public final class y_2 implements CancellationSignal.OnCancelListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, NestedScrollView.OnScrollChangeListener, EventListener {

    // Selects which callback body runs for the shared methods.
    public final int a;

    // The object the callback acts on.
    public final Object b;

    public y_2(Object target, int type) {
        a = type;
        b = target;
    }

    @Override
    public void onActivityResult(ActivityResultData activityResultData) {
        // Type 3 reloads group invites; any other code treats the target as a chapter editor.
        switch (a){
            case 3:{
                ChatGroupListFragment this$0 = (ChatGroupListFragment)b;
                int defaultValue = ChatGroupListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0,"this$0");
                // Only an OK result triggers the reload.
                if (activityResultData.isOk()) {
                    this$0.loadGroupInvite();
                }
                break;
            }
            default:{
                ChapterEditFragment this$0 = (ChapterEditFragment)b;
                Pair<Integer, Integer> textSizeRange = ChapterEditFragment.Companion.getTextSizeRange();
                Intrinsics.checkNotNullParameter(this$0,"this$0");
                if (activityResultData.isOk()) {
                    // The volume extra may be absent, which leaves the volume null, and the label
                    // then gets null text.
                    this$0.setVolume((WriterBookVolumeData) activityResultData.data.getParcelableExtra("volume"));
                    TextView tvVolume = this$0.getBinding().volumeText;
                    WriterBookVolumeData volume = this$0.getVolume();
                    tvVolume.setText(volume != null ? volume.getTicketName() : null);
                }
                break;
            }
        }
    }

    /**
     * Ignores the type code; the target must be a BookDetailFragment.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        BookDetailFragment this$0 = (BookDetailFragment)b;
        int placeholder = BookDetailFragment.placeholder;
        Intrinsics.checkNotNullParameter(this$0,"this$0");
        // percent is 0 at or above the top, scrollY divided by cornerRadius inside the radius, and
        // 1 beyond it; for example, radius 200 and scrollY 50 give 0.25. A radius of 0 or less
        // skips the division and yields 1.
        float percent = 1.0F;
        if (scrollY <= 0) {
            percent = 0.0F;
        } else {
            int cornerRadius = this$0.cornerRadius;
            if (scrollY < cornerRadius) {
                percent = scrollY * 1.0F / cornerRadius;
            }
        }
        // Throws if the view model is null, before any color changes.
        Objects.requireNonNull(this$0.getViewModel());
        ThemeRegistry instance = ThemeRegistry.INSTANCE;
        // blendARGB returns the primary color at 0 and the resource color at 1, so the bar shifts
        // toward the resource color as the page scrolls.
        int blendARGB = ColorUtils.blendARGB(instance.getPrimaryColor(), this$0.getResources().getColor(2131099733), percent);
        this$0.getBinding().titleBar.setBackgroundColor(blendARGB);
        // Below halfway, the icons and title are white (-1 is opaque white), the status bar uses
        // light text, and the title is GONE (8). From 0.5 up, they take the resource color, the
        // status bar uses dark text, and the title is VISIBLE (0).
        if (percent < 0.5) {
            this$0.getBinding().ivBack.setColorFilter(-1);
            this$0.getBinding().ivShare.setColorFilter(-1);
            this$0.getBinding().ivMore.setColorFilter(-1);
            this$0.getBinding().tvTitle.setTextColor(-1);
            ImmersionBar.with(this$0).statusBarDarkFont(false, 0.2F);
            View tvTitle = this$0.getBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "viewBinding.tvTitle");
            tvTitle.setVisibility(8);
        } else {
            int color = this$0.getResources().getColor(2131099735);
            this$0.getBinding().ivBack.setColorFilter(color);
            this$0.getBinding().ivShare.setColorFilter(color);
            this$0.getBinding().ivMore.setColorFilter(color);
            this$0.getBinding().tvTitle.setTextColor(color);
            ImmersionBar.with(this$0).statusBarDarkFont(true, 0.2F);
            View tvTitle = this$0.getBinding().tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "viewBinding.tvTitle");
            tvTitle.setVisibility(0);
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        ViewHolderBinding holder = (ViewHolderBinding)b;
        TextView autoCompleteTextView = holder.searchInput;
        // Nothing changes when the search input is missing or not shown.
        if(autoCompleteTextView!=null && autoCompleteTextView.isShown()){
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES, so the root is hidden from
            // accessibility while touch exploration is on.
            ViewCompat.setImportantForAccessibility(holder.getRoot(),enabled?
                    2:
                    1);
        }
    }

    /**
     * Cancels the operation against its fragment's container view.
     */
    @Override
    public void onCancel() {
        ((SpecialEffectsController.Operation) b).cancel(((SpecialEffectsController.Operation) b).getFragment().mContainer);
    }
}
