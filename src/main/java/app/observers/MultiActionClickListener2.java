package app.observers;

import com.frame.reader.ui.ActivityBaseReader;
import android.content.Intent;
import android.view.View;

import app.ad.AdHideRewardCallback;
import app.ad.AdManager;
import app.bookstore.host.ReadSettingsFragment;
import app.dialog.ActionSheetBuilder;
import app.obbefen.download.DownloadCountSetter;
import app.obbefen.download.SettingsFragment;
import kotlin.collections.CollectionsKt;
import app.measurement.ResultUnwrapper;
import app.ui.ToastUtils2;
import app.permission.PermissionManager;
import app.widget.DialogHelper;

import callback.PermissionCallbackAdapter;

import core.Outcome;
import lang.UnitValue;

import permissions.PermissionRequest;

import shared.NullChecks;

import ui.fragment.NotificationPermissionResult;
import ui.fragment.PermissionGuideFragment;

/**
 * Kinds: 0 shows a reader reward ad, 1 opens the download-count sheet, 2 resets read settings, and
 * any other value runs the permission guide.
 */
public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            ReaderMenuController readerMenuController = (ReaderMenuController) this.target;
            NullChecks.checkNotNullParameter(readerMenuController, "this$0");
            AdManager adManager = AdManager.instance;
            ActivityBaseReader activityBaseReader = readerMenuController.reader;
            NullChecks.checkNotNullParameter(activityBaseReader, "activity");
            adManager.showRewardAd(activityBaseReader, new AdHideRewardCallback(activityBaseReader));
        } else if (kind == 1) {
            SettingsFragment settingsFragment = (SettingsFragment) this.target;
            int placeholder = SettingsFragment.placeholder;
            NullChecks.checkNotNullParameter(settingsFragment, "this$0");
            DownloadCountSetter downloadCountSetter = new DownloadCountSetter(settingsFragment);
            // Five items labelled "1" to "5" share one DownloadCountSetter, so a single callback
            // handles whichever item is picked.
            ActionSheetBuilder.ActionItem[] items = new ActionSheetBuilder.ActionItem[5];
            ActionSheetBuilder.ActionItem item1 = new ActionSheetBuilder.ActionItem("1", null);
            item1.callback = downloadCountSetter;
            items[0] = item1;
            ActionSheetBuilder.ActionItem item2 = new ActionSheetBuilder.ActionItem("2", null);
            item2.callback = downloadCountSetter;
            items[1] = item2;
            ActionSheetBuilder.ActionItem item3 = new ActionSheetBuilder.ActionItem("3", null);
            item3.callback = downloadCountSetter;
            items[2] = item3;
            ActionSheetBuilder.ActionItem item4 = new ActionSheetBuilder.ActionItem("4", null);
            item4.callback = downloadCountSetter;
            items[3] = item4;
            ActionSheetBuilder.ActionItem item5 = new ActionSheetBuilder.ActionItem("5", null);
            item5.callback = downloadCountSetter;
            items[4] = item5;
            DialogHelper.showItemsFragment(settingsFragment, CollectionsKt.listOf(items), null);
        } else if (kind != 2) {
            PermissionGuideFragment permissionGuideFragment = (PermissionGuideFragment) this.target;
            int defaultPage = PermissionGuideFragment.defaultPage;
            NullChecks.checkNotNullParameter(permissionGuideFragment, "this$0");
            // Page 0 requests the notification permission in place. Every other page opens the
            // system settings intent instead.
            if (permissionGuideFragment.getBinding().viewPager.getCurrentItem() == 0) {
                Object result;
                // Any Throwable, including requireContext() on a detached fragment, becomes a
                // failure result, so the click shows a toast instead of crashing.
                try {
                    NullChecks.checkNotNullExpressionValue(permissionGuideFragment.requireContext(), "requireContext()");
                    NotificationPermissionResult permissionResult = NotificationPermissionResult.INSTANCE;
                    PermissionManager.getInstance().request(PermissionRequest.NOTIFICATION, new PermissionCallbackAdapter(permissionResult));
                    result = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    result = ResultUnwrapper.createFailure(e);
                }
                if (Outcome.exceptionOrNull(result) != null) {
                    // The toast tells the user that opening failed and asks them to enable it
                    // manually.
                    ToastUtils2.show("打开失败，请手动去开启");
                    return;
                }
                // Success shows nothing here; the permission outcome goes to
                // NotificationPermissionResult.
                return;
            }
            Object result2;
            try {
                Intent intent = permissionGuideFragment.getSettingsIntent();
                // A null intent is thrown so it takes the same failure path as a failing
                // startActivity.
                if (intent == null) {
                    throw new Error();
                }
                permissionGuideFragment.startActivity(intent);
                result2 = UnitValue.INSTANCE;
            } catch (Throwable e) {
                result2 = ResultUnwrapper.createFailure(e);
            }
            if (Outcome.exceptionOrNull(result2) != null) {
                // On failure a dialog tells the user to follow the picture guide to change the
                // setting by hand.
                DialogHelper.showSimpleDialog(permissionGuideFragment, null, "跳转设置界面异常，请按照图文引导进行设置", false, null, null, 58);
            }
        } else {
            ReadSettingsFragment readSettingsFragment = (ReadSettingsFragment) this.target;
            int defaultFlag = ReadSettingsFragment.DEFAULT_FLAG;
            NullChecks.checkNotNullParameter(readSettingsFragment, "this$0");
            // The source is reset and the options re-selected before load(), so the buttons
            // already show the reset choice.
            readSettingsFragment.getViewModel().source.reset();
            readSettingsFragment.getViewBinding().primaryOption.setSelected(true);
            readSettingsFragment.getViewBinding().secondaryOption.setSelected(false);
            readSettingsFragment.getViewModel().load();
        }
    }
}
