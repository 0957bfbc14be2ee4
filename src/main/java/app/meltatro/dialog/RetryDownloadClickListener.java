/*
 * Dialog button listener with the same behaviour as DownloadClickListener. Each click passes the
 * captured task to the captured controller's startDownload, whatever button was pressed.
 */
package app.meltatro.dialog;

import android.content.DialogInterface;

import download.DownloadController;
import download.entity.DownloadTask;

public final class RetryDownloadClickListener implements DialogInterface.OnClickListener {
    public final DownloadController updateController;
    public final DownloadTask downloadEntity;

    public RetryDownloadClickListener(DownloadController downloadController, DownloadTask downloadTask) {
        this.updateController = downloadController;
        this.downloadEntity = downloadTask;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadController updateController = this.updateController;
        DownloadTask downloadEntity = this.downloadEntity;
        // The task is not reset here. startDownload receives the same object as on the first
        // attempt.
        updateController.startDownload(downloadEntity);
    }
}
