/*
 * Opens a gift-sending dialog for the id that the coin reward fragment's targetId currently holds,
 * and shows it on the fragment's host activity.
 */
package app.book.reward;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listeners.SendGiftDialog;

public final class PolicyClickListener implements View.OnClickListener {
    public final CoinRewardFragment fragment;

    public PolicyClickListener(CoinRewardFragment coinRewardFragment) {
        this.fragment = coinRewardFragment;
    }

    @Override
    public final void onClick(View view) {
        CoinRewardFragment coinRewardFragment = this.fragment;
        SendGiftDialog sendGiftDialog = new SendGiftDialog((String) coinRewardFragment.targetId.getValue());
        // requireActivity throws if the fragment is detached, so the click must arrive while the
        // fragment is attached.
        FragmentActivity activity = coinRewardFragment.requireActivity();
        sendGiftDialog.show(activity, null);
    }
}
