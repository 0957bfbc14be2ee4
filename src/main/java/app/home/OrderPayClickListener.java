/*
 * One click listener serving two unrelated actions, chosen by the type given at construction. Type
 * 0 dismisses a NiceDialogFragment and starts the agreement-accept coroutine in the welcome
 * activity's lifecycle scope. Any other type copies a PayData order's reference to the clipboard
 * and tries to open an external app's launcher screen, showing a toast if that fails. Because data
 * and context are stored as Object and cast per branch, the constructor arguments must match the
 * type.
 */
package app.home;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.NiceDialogFragment;
import app.log.DelegatingLogger;
import app.measurement.CoroutineLauncher;
import app.measurement.ResultUnwrapper;
import app.ui.ToastUtils2;
import app.user.PayData;

import clipboard.ClipboardUtil;

import com.mileno.book.common.home.ActivityWelcome;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPayClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;
    public final Object context;

    public OrderPayClickListener(Object data, FragmentActivity context, int type) {
        this.type = type;
        this.data = data;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NiceDialogFragment niceDialogFragment = (NiceDialogFragment) this.data;
                ActivityWelcome welcome = (ActivityWelcome) this.context;
                Intrinsics.checkNotNullParameter(niceDialogFragment, "$niceDialogFragment");
                Intrinsics.checkNotNullParameter(welcome, "this$0");
                niceDialogFragment.dismiss();
                // The coroutine is launched in the welcome activity's lifecycle scope, so it is
                // tied to that activity's lifecycle.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(welcome), null, 0, new AgreementAcceptCoroutine(welcome, null), 3, null);
                return;
            }
            default:
                PayData.KsherOrder order = (PayData.KsherOrder) this.data;
                FragmentActivity activity = (FragmentActivity) this.context;
                Intrinsics.checkNotNullParameter(order, "$order");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The reference is copied before the launch attempt, so it is on the clipboard
                // even when the external app cannot be started.
                ClipboardUtil.copy(order.getReference());
                boolean started;

                // Any Throwable from building or starting the intent, such as
                // ActivityNotFoundException when no matching app is installed, is caught, passed
                // to ResultUnwrapper and marked as not started.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
                    intent.setFlags(335544320);
                    activity.startActivity(intent);
                    started = true;
                }
                catch (Throwable th) {
                    ResultUnwrapper.handle(th);
                    started = false;
                }
                // On success, only a debug line is logged and no toast is shown.
                if (started) {
                    DelegatingLogger.instance.delegate.debug("PayManager.KsherWechat", "start wechat scan");
                    return;
                }

                DelegatingLogger.instance.delegate.debug("PayManager.KsherWechat", "start wechat fail");
                // On failure, the user gets a toast built from a string resource.
                ToastUtils2.show(activity.getString(2131755839));
        }
    }
}
