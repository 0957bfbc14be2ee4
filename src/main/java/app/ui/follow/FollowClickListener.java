/*
 * Click listener whose action code selects one of two flows. Code 0 opens a dialog over the
 * fragment through DialogHelper and hands it a FollowClickAction built from the fragment, item and
 * follow button. Any other code closes the popup dialog and routes the activity using the popup
 * data's type, placement, url and book id.
 */
package app.ui.follow;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ad.model.PopupData;
import app.dialog.ViewBindingDialogFragment;
import app.events.NavigationRouter;
import app.widget.DialogHelper;

import com.mileno.book.common.bookfind.widget.FindDetailFollowButton;
import com.mileno.book.common.bookfind.widget.FollowClickAction;

import kotlin.jvm.internal.Intrinsics;

import app.book.say.ObbeFenItem;

/**
 * Serves two unrelated clicks; action decides how the three untyped fields are cast. 0 expects a
 * Fragment, ObbeFenItem and FindDetailFollowButton. Any other value expects a
 * ViewBindingDialogFragment, PopupData and FragmentActivity.
 */
public final class FollowClickListener implements View.OnClickListener {
    public final int action;
    public final Object fragment;
    public final Object item;
    public final Object owner;

    /**
     * The fields are stored untyped. A mismatch with the action only surfaces as a
     * ClassCastException when the view is clicked, not here.
     */
    public FollowClickListener(Fragment fragment, Object item, Object owner, int action) {
        this.action = action;
        this.fragment = fragment;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action) {
            case 0:
                Fragment fragment = (Fragment)this.fragment;
                ObbeFenItem item = (ObbeFenItem)this.item;
                FindDetailFollowButton button = (FindDetailFollowButton)this.owner;
                int key = FindDetailFollowButton.STATE_UNFOLLOWED;
                // Each check throws if its value is null, before any dialog is shown.
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(button, "this$0");
                // FollowClickAction is handed over, not invoked here, so it runs only if
                // DialogHelper calls it.
                DialogHelper.showForFragment(DialogHelper.INSTANCE,
                        fragment,
                        false,
                        null,
                        new FollowClickAction(fragment, item, button),
                        6);
                break;
            default:
                ViewBindingDialogFragment dialogFragment = (ViewBindingDialogFragment)this.fragment;
                PopupData popupData = (PopupData)this.item;
                FragmentActivity activity = (FragmentActivity)this.owner;
                Intrinsics.checkNotNullParameter(dialogFragment, "$dialog");
                Intrinsics.checkNotNullParameter(popupData, "$data");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The dialog is dismissed before routing starts.
                dialogFragment.dismiss();
                // Type and app_place are turned into strings with String.valueOf, while url and
                // book_main_id are passed as returned.
                NavigationRouter.INSTANCE.route(activity,
                        String.valueOf(popupData.getType()),
                        String.valueOf(popupData.getApp_place()),
                        popupData.getUrl(),
                        popupData.getBook_main_id());
                break;
        }
    }
}
