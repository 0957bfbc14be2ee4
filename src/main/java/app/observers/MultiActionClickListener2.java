/*
 * Click listener that picks one of four screens in target by kind. Kind 0 shows a reward ad for a
 * ReaderMenu's reader. Kind 1 offers download counts 1 to 5 in an action sheet for a
 * SettingsFragment. Kind 2 resets the sort order in a ReaderSettingFragment. Any other value
 * drives a PermissionGuideFragment. Whoever builds the listener fixes the pairing of kind and
 * target type, and a mismatch fails at the cast. The permission branch wraps each platform call in
 * a success or failure result and reports failures to the user instead of throwing.
 */
package app.observers;

import com.frame.reader.ui.ActivityBaseReader;
import com.frame.reader.ui.ReaderMenu;
import com.mileno.book.R;
import android.content.Intent;
import android.view.View;

import app.ad.AdHideRewardCallback;
import app.ad.AdManager;
import app.bookstore.ui.ReaderSettingFragment;
import app.dialog.ActionSheetBuilder;
import app.obbefen.download.DownloadCountSetter;
import app.obbefen.download.SettingsFragment;
import kotlin.collections.CollectionsKt;
import app.measurement.ResultUnwrapper;
import app.ui.ToastUtils2;
import app.permission.PermissionManager;
import app.permission2.SpecialPermission;
import app.widget.DialogHelper;

import lang.ResultUtils;
import lang.UnitValue;

import shared.NullChecks;

import app.ui.permission.PermissionGuideFragment;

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
            ReaderMenu readerMenuController = (ReaderMenu) this.target;
            NullChecks.checkNotNullParameter(readerMenuController, "this$0");
            AdManager adManager = AdManager.instance;
            // The reader is null-checked under the name activity before the ad is requested, so a
            // menu without a reader fails here.
            ActivityBaseReader activityBaseReader = readerMenuController.getReader();
            NullChecks.checkNotNullParameter(activityBaseReader, "activity");
            adManager.showRewardAd(activityBaseReader, new AdHideRewardCallback(activityBaseReader));
        } else if (kind == 1) {
            SettingsFragment settingsFragment = (SettingsFragment) this.target;
            int placeholder = SettingsFragment.placeholder;
            NullChecks.checkNotNullParameter(settingsFragment, "this$0");
            // One DownloadCountSetter instance becomes the callback of all five items, which
            // differ only in their labels "1" to "5", each with a null second argument.
            DownloadCountSetter downloadCountSetter = new DownloadCountSetter(settingsFragment);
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
            // listOf keeps the array order, so the items stay in the order 1 to 5.
            DialogHelper.INSTANCE.showItemsFragment(settingsFragment, CollectionsKt.listOf(items), null);
        } else if (kind != 2) {
            PermissionGuideFragment permissionGuideFragment = (PermissionGuideFragment) this.target;
            int defaultPage = PermissionGuideFragment.INITIAL_PAGE;
            NullChecks.checkNotNullParameter(permissionGuideFragment, "this$0");
            // Page 0 of the guide requests the notification permission; any other page opens the
            // battery optimization settings.
            if (permissionGuideFragment.getViewBinding().viewPage2.getCurrentItem() == 0) {
                Object result;
                try {
                    // requireContext throws if the fragment is detached. That throwable is caught
                    // below and counts as a failure, like any error from the request.
                    NullChecks.checkNotNullExpressionValue(permissionGuideFragment.requireContext(), "requireContext()");
                    PermissionGuideFragment.NoOpBooleanCallback permissionResult = PermissionGuideFragment.NoOpBooleanCallback.INSTANCE;
                    PermissionManager.getInstance().requestSpecialPermission(SpecialPermission.NOTIFICATION, permissionResult);
                    result = UnitValue.INSTANCE;
                } catch (Throwable e) {
                    result = ResultUnwrapper.createFailure(e);
                }
                // A failure result shows a toast saying opening failed and asking the user to
                // enable the permission by hand.
                if (ResultUtils.exceptionOrNull(result) != null) {
                    ToastUtils2.show("打开失败，请手动去开启");
                    return;
                }
                // Success shows nothing here; the permission outcome goes to
                // PermissionGuideFragment.NoOpBooleanCallback.
                return;
            }
            Object result2;
            try {
                Intent intent = permissionGuideFragment.getBatteryOptimizationIntent();
                // A null intent is turned into an Error so that it takes the same failure path as
                // a startActivity that throws.
                if (intent == null) {
                    throw new Error();
                }
                permissionGuideFragment.startActivity(intent);
                result2 = UnitValue.INSTANCE;
            } catch (Throwable e) {
                result2 = ResultUnwrapper.createFailure(e);
            }
            if (ResultUtils.exceptionOrNull(result2) != null) {
                // On failure, a dialog built from the tips and confirm strings tells the user that
                // opening the settings screen failed and to follow the illustrated guide.
                DialogHelper.INSTANCE.showSimpleDialogFragment(permissionGuideFragment, permissionGuideFragment.getString(R.string.xb_tips), "跳转设置界面异常，请按照图文引导进行设置", true, permissionGuideFragment.getString(R.string.xb_confirm), null);
            }
        } else {
            ReaderSettingFragment readSettingsFragment = (ReaderSettingFragment) this.target;
            int defaultFlag = ReaderSettingFragment.DEFAULT_CODE;
            NullChecks.checkNotNullParameter(readSettingsFragment, "this$0");
            // The sort way is reset and the options re-selected before update(), so the buttons
            // already show the reset choice.
            readSettingsFragment.getViewModel().displayType.setSortWayDefault();
            // Exactly one of the two sort buttons ends up marked as selected.
            readSettingsFragment.getViewBinding().tvDefault.setSelected(true);
            readSettingsFragment.getViewBinding().tvAlt.setSelected(false);
            readSettingsFragment.getViewModel().update();
        }
    }
}
