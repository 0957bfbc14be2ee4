/*
 * Sets the reader screen-off time to -1 and closes the dialog, but only when the captured time is
 * not already -1; otherwise the click does nothing and the dialog stays open.
 */
package ui.click;

import android.view.View;

import app.reader.ReaderSettings;
import app.dialog.ViewBindingDialogFragment;

public final class ClearTimeClickListener implements View.OnClickListener {
    public final long time;
    public final ViewBindingDialogFragment dialog;

    public ClearTimeClickListener(long time, ViewBindingDialogFragment dialog) {
        this.time = time;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
		long n = this.time;
		ViewBindingDialogFragment dialog2 = this.dialog;
		if (n != -1L) {
			ReaderSettings.INSTANCE.setScreenOffTime(-1L);
			dialog2.dismiss();
		}
	}
}
