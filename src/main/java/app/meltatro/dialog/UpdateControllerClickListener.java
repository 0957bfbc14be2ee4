/*
 * Dialog button listener that calls cancel on the download controller given at construction. The
 * dialog argument and button index are ignored.
 */
package app.meltatro.dialog;

import android.content.DialogInterface;

import download.DownloadController;

public final class UpdateControllerClickListener implements DialogInterface.OnClickListener {
    public final DownloadController updateController;

    public UpdateControllerClickListener(DownloadController downloadController) {
        this.updateController = downloadController;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadController updateController = this.updateController;
        // There is no null check, so a null controller throws on click.
        updateController.cancel();
    }
}
