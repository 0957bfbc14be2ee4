/*
 * Closes a dialog when a view is clicked and, for one type, opens another screen afterwards. The
 * int type fixed at construction picks the branch: type 0 dismisses and then routes to the
 * page-style manager path through the router, and every other value only dismisses.
 */
package ui.click;

import android.app.Application;
import android.view.View;

import java.lang.ref.WeakReference;

import app.dialog.ViewBindingDialogFragment;
import app.router3.AppHolder;
import app.router3.Request;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Read on each click to pick the branch. 0 is the only value with extra work, so 1, 2 and any
     * unknown value behave the same.
     */
    public final int type;

    public final ViewBindingDialogFragment dialog;

    public DismissDialogClickListener(ViewBindingDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ViewBindingDialogFragment dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$baseNiceDialog");
                dialog.dismiss();
                Request.RequestBuilder builder = new Request.RequestBuilder();
                Application app = AppHolder.application;
                // The router needs a context. If AppHolder.application was never assigned, this
                // throws, and by then the dialog has already been dismissed.
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // The application context is held weakly, not the dialog's own, so the navigation
                // does not rely on the dialog that was just dismissed.
                builder.contextRef = new WeakReference<>(app);
                builder.setUri("/app/fragment_page_style_manager");
                builder.start();
                break;
            }
            case 1: {
                ViewBindingDialogFragment viewBindingDialog = this.dialog;
                Intrinsics.checkNotNullParameter(viewBindingDialog, "$dialog");
                viewBindingDialog.dismiss();
                break;
            }
            case 2: {
                ViewBindingDialogFragment viewBindingDialog = this.dialog;
                Intrinsics.checkNotNullParameter(viewBindingDialog, "$dialog");
                viewBindingDialog.dismiss();
                break;
            }
            default: {
                ViewBindingDialogFragment viewBindingDialog = this.dialog;
                Intrinsics.checkNotNullParameter(viewBindingDialog, "$dialog");
                viewBindingDialog.dismiss();
                break;
            }
        }
    }
}
