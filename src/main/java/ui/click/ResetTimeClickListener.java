/*
 * Sets the reader screen-off time to 0 and closes the dialog, but only when the captured time is
 * not already 0; otherwise the click does nothing and the dialog stays open.
 */
package ui.click;

import android.view.View;

import app.reader.ReaderSettings;
import app.dialog.ViewBindingDialogFragment;

public final class ResetTimeClickListener implements View.OnClickListener {
    public final long time;
    public final ViewBindingDialogFragment dialog;

    public ResetTimeClickListener(long time, ViewBindingDialogFragment dialog) {
        this.time = time;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
		long n = this.time;
		ViewBindingDialogFragment dialog2 = this.dialog;
		if (n != 0L) {
			ReaderSettings.INSTANCE.setScreenOffTime(0L);
			dialog2.dismiss();
		}
	}
}
