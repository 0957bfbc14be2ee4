package widget

/** The voice download's progress dialog: the app's progress dialog, which shows only over a live activity. */
typealias DownloadProgressDialog = app.dialog2.BaseProgressDialog
