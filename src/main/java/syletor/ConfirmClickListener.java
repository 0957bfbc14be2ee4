/*
 * Marks the owning LogoffViewUpdater as confirmed and then redraws the edit-info binding through
 * updateView; the flag is set first so that the redraw sees the new state.
 */
package syletor;

import android.view.View;

import app.ui.binding.EditInfoBinding;

public final class ConfirmClickListener implements View.OnClickListener {
    public final EditInfoBinding binding;
    public final LogoffViewUpdater owner;

    @Override
    public final void onClick(View view) {
        this.owner.confirmed = true;
        this.owner.updateView(this.binding);
    }

    public ConfirmClickListener(LogoffViewUpdater logoffViewUpdater, EditInfoBinding editInfoBinding) {
        this.owner = logoffViewUpdater;
        this.binding = editInfoBinding;
    }
}
