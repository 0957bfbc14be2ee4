/*
 * Opens a gift-sending dialog for the rank header fragment's current targetId value, and shows it
 * on that fragment's host activity.
 */
package app.book.reward;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listeners.SendGiftDialog;

public final class PolicyFragmentClickListener implements View.OnClickListener {
    public final RankHeaderFragment fragment;

    public PolicyFragmentClickListener(RankHeaderFragment rankHeaderFragment) {
        this.fragment = rankHeaderFragment;
    }

    @Override
    public final void onClick(View view) {
        RankHeaderFragment rankHeaderFragment = this.fragment;
        // The cast holds only if targetId holds a String or null; any other type throws
        // ClassCastException before the dialog is built.
        SendGiftDialog sendGiftDialog = new SendGiftDialog((String) rankHeaderFragment.targetId.getValue());
        FragmentActivity activity = rankHeaderFragment.requireActivity();
        sendGiftDialog.show(activity, null);
    }
}
