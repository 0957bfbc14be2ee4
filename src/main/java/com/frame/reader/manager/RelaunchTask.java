/*
 * Runnable singleton that asks the user, through a simple dialog on the foreground activity, to
 * confirm an app restart. It restarts the app at once when that activity is not a
 * FragmentActivity, or when fetching the strings or showing the dialog throws.
 */
package com.frame.reader.manager;

import com.mileno.book.R;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.widget.DialogHelper;
import app.widget.UtilsInitializer;
import com.blankj.utilcode.util.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RelaunchTask implements Runnable {
    /**
     * Shared instance; run keeps no state between calls, so the same object can be posted
     * repeatedly.
     */
    public static final RelaunchTask INSTANCE = new RelaunchTask();

    @Override
    public final void run() {
        ReaderConfig.INSTANCE.getClass();
        Context context = ActivityUtils.getTopActivity();
        // Precondition: some activity must be on top, since a null result throws here, outside the
        // try below, before either relaunch path is reached.
        Intrinsics.checkNotNullExpressionValue(context, "getTopActivity()");
        // Ask for a relaunch on the top activity; relaunch directly when no dialog can be shown.
        if (context instanceof FragmentActivity) {
            try {
                String string = context.getString(2131755721);
                String string2 = context.getString(2131755532);
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.xb_need_relaunch)");
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.xb_confirm)");
                DialogHelper.showSimpleDialogActivity(fragmentActivity, null, string, false, string2, UtilsInitializer.INSTANCE, 2);
            } catch (Throwable unused) {
                // relaunchApp(true) restarts the app and also kills the current process.
                com.blankj.utilcode.util.AppUtils.relaunchApp(true);
            }
        } else {
            com.blankj.utilcode.util.AppUtils.relaunchApp(true);
        }
    }
}
