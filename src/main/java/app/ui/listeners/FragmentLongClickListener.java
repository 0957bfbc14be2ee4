/*
 * Shows the author text of a BookTagDetailFragment in a simple dialog when its view is
 * long-pressed. The dialog is titled with the tips string and uses the confirm string for its
 * button.
 */
package app.ui.listeners;

import android.view.View;

import com.mileno.book.R;

import app.widget.DialogHelper;

import app.util.Checks;

public final class FragmentLongClickListener implements View.OnLongClickListener {
    public final BookTagDetailFragment fragment;

    public FragmentLongClickListener(BookTagDetailFragment bookTagDetailFragment) {
        this.fragment = bookTagDetailFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BookTagDetailFragment bookTagDetailFragment = this.fragment;
        int i = BookTagDetailFragment.DEFAULT_ORDER_TYPE;
        Checks.checkNotNull(bookTagDetailFragment, "");
        String obj = bookTagDetailFragment.getBinding().authorText.getText().toString();
        // No dialog is shown when the author text has no content.
        if (Checks.hasText(obj)) {
            DialogHelper.INSTANCE.showSimpleDialogFragment(bookTagDetailFragment, bookTagDetailFragment.getString(R.string.xb_tips), obj, true, bookTagDetailFragment.getString(R.string.xb_confirm), null);
        }
        // Returning true marks the long press as consumed, even when no dialog opened, so Android
        // doesn't also handle it as a click.
        return true;
    }
}
