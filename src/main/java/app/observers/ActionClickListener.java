/*
 * Click listener whose action depends on kind. Kind 0 treats target as a ReaderMenuController: it
 * closes the menu if shown and opens a send-gift dialog for the book currently being read. Any
 * other kind treats target as a MineFragment and asks the shared AdManager to show a reward ad in
 * that fragment's activity.
 */
package app.observers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ad.AdHideRewardCallback;
import app.ad.AdManager;
import app.listeners.SendGiftDialog;

import com.frame.reader.manager.ReadingManager;
import com.mileno.book.common.usercenter.MineFragment;

import shared.NullChecks;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            ReaderMenuController readerMenuController = (ReaderMenuController) this.target;
            NullChecks.checkNotNullParameter(readerMenuController, "this$0");
            readerMenuController.dismissMenuIfVisible();
            new SendGiftDialog(ReadingManager.INSTANCE.getCurrentBook()).show(readerMenuController.reader, new RefreshActionHandler(readerMenuController));
            return;
        }
        // Every kind other than 0, negatives included, lands here, so a kind paired with the wrong
        // target fails at this cast.
        MineFragment mineFragment = (MineFragment) this.target;
        int initialState = MineFragment.INITIAL_STATE;
        NullChecks.checkNotNullParameter(mineFragment, "this$0");
        AdManager adManager = AdManager.instance;
        // requireActivity throws if the fragment is not attached, so this branch works only while
        // the fragment has an activity.
        FragmentActivity requireActivity = mineFragment.requireActivity();
        NullChecks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        adManager.showRewardAd(requireActivity, new AdHideRewardCallback(requireActivity));
    }
}
