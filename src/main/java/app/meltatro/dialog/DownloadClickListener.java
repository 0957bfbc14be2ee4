/*
 * Dialog button listener that hands one fixed download task to a download controller. Both are
 * captured at construction, so each click of this listener starts the same task again.
 */
package app.meltatro.dialog;

import android.content.DialogInterface;

import download.DownloadController;
import download.entity.DownloadTask;

public final class DownloadClickListener implements DialogInterface.OnClickListener {
    public final DownloadController updateController;
    public final DownloadTask downloadEntity;

    public DownloadClickListener(DownloadController downloadController, DownloadTask downloadTask) {
        this.updateController = downloadController;
        this.downloadEntity = downloadTask;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadController updateController = this.updateController;
        DownloadTask downloadEntity = this.downloadEntity;
        // The dialog and button index are not used. Dismissal is not done here.
        updateController.startDownload(downloadEntity);
    }
}
