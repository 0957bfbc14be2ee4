/*
 * Dialog button listener that opens this app's details page through a market: URI in a single
 * store app, then optionally exits. The context comes from the review dialog, and the exit flag is
 * fixed at construction.
 */
package app.meltatro.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.measurement.ResultUnwrapper;

public final class HuaweiMarketListener implements DialogInterface.OnClickListener {
    public final ReviewDialog review;
    public final boolean exitAfter;

    public HuaweiMarketListener(ReviewDialog review, boolean z) {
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
            // The package name is read at click time, so the URI always names the running app.
            intent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
            // Limiting the intent to this package makes startActivity throw if that app is
            // missing. The catch absorbs it.
            intent.setPackage("com.huawei.appmarket");
            context.startActivity(intent);
        } catch (Throwable e) {
            ResultUnwrapper.createFailure(e);
        }
        // The exit still happens when the launch threw.
        if (exitAfter) {
            com.blankj.utilcode.util.AppUtils.exitApp();
        }
    }
}
