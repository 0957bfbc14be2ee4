/*
 * Button listener that closes the clicked dialog and clears the review dialog's stored reference
 * to it, so the review dialog no longer holds a closed dialog.
 */
package app.meltatro.dialog;

import android.content.DialogInterface;

public final class ResetDialogListener implements DialogInterface.OnClickListener {
    public final ReviewDialog review;

    public ResetDialogListener(ReviewDialog review) {
        this.review = review;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReviewDialog review = this.review;
        // A null dialog argument is skipped, but the reference is still cleared.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        review.dialog = null;
    }
}
