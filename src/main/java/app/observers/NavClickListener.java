/*
 * Click listener with two actions chosen by kind. Kind 0 reloads a ReaderMenuController's chapter
 * state if the network is connected. Any other kind acts as a back press on an
 * ActivityUserHomePage.
 */
package app.observers;

import android.view.View;

import app.ui.ToastUtils2;

import com.mileno.book.common.usercenter.homepage.ActivityUserHomePage;

import com.blankj.utilcode.util.NetworkUtils;

import shared.NullChecks;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            ReaderMenuController readerMenuController = (ReaderMenuController) this.target;
            NullChecks.checkNotNullParameter(readerMenuController, "this$0");
            // Without a connection no reload is tried; instead a toast shows a string resource
            // read through the reader.
            if (NetworkUtils.isConnected()) {
                readerMenuController.chapterState.reload();
                return;
            }
            ToastUtils2.show(readerMenuController.reader.getString(2131755723));
            return;
        }
        // Every kind other than 0 reaches this cast, so the target must then be an
        // ActivityUserHomePage.
        ActivityUserHomePage activityUserHomePage = (ActivityUserHomePage) this.target;
        int firstTab = ActivityUserHomePage.FIRST_TAB;
        NullChecks.checkNotNullParameter(activityUserHomePage, "this$0");
        activityUserHomePage.onBackPressed();
    }
}
