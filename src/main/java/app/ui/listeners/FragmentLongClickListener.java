package app.ui.listeners;

import android.view.View;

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
        String obj = bookTagDetailFragment.getBinding().labelText.getText().toString();
        if (Checks.hasText(obj)) {
            DialogHelper.showSimpleDialogFragment(bookTagDetailFragment, null, obj, false, null, null, 58);
        }
        return true;
    }
}
