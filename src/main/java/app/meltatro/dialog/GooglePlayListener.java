/*
 * Dialog button listener that opens this app's details page in a store app, then optionally exits
 * the app. The review dialog supplies the context, and the flag chosen at construction decides
 * whether the exit happens.
 */
package app.meltatro.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.measurement.ResultUnwrapper;

public final class GooglePlayListener implements DialogInterface.OnClickListener {
    public final ReviewDialog review;
    public final boolean exitAfter;

    public GooglePlayListener(ReviewDialog review, boolean z) {
        this.review = review;
        this.exitAfter = z;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReviewDialog review = this.review;
        boolean exitAfter = this.exitAfter;
        Context context = review.context;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The package name is read at click time, so the page always matches the running app.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            // Limiting the intent to one package makes startActivity throw if that app is absent.
            // The catch hands the throwable to ResultUnwrapper and carries on.
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (Throwable e) {
            ResultUnwrapper.createFailure(e);
        }
        // The exit runs even when launching the store failed.
        if (exitAfter) {
            com.blankj.utilcode.util.AppUtils.exitApp();
        }
    }
}
