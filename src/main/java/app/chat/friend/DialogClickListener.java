/*
 * Serves two unrelated click actions from one class, picked by index, with three Object fields
 * carrying what each action needs. Index 0 treats owner, dialog and callback as a
 * GroupApplyProvider, a Context and a GroupApplyItem, and calls audit with false. Any other index
 * treats them as a LogoffVerifyDialog, a Dialog and a Function0, and starts logoff with a
 * DismissDialogRunnable built from the last two.
 */
package app.chat.friend;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.mileno.book.common.chat.provider.GroupApplyProvider;
import app.group.data.GroupApplyItem;
import app.logoff.DismissDialogRunnable;
import app.logoff.LogoffVerifyDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener{

    public final int index;
    public final Object callback;
    public final Object dialog;
    public final Object owner;

    /**
     * Callers must pair the index with matching object types. onClick casts each field, and a
     * mismatch throws ClassCastException.
     */
    public DialogClickListener(Object owner, Object dialog, Object callback, int index) {
        this.index = index;
        this.owner = owner;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        switch (index){
            case 0:
                GroupApplyProvider groupApplyProvider = (GroupApplyProvider) owner;
                Context context = (Context) this.dialog;
                GroupApplyItem item = (GroupApplyItem) callback;
                // The null checks run after the casts, so a null owner, item or context fails here
                // with an exception before audit is reached.
                Intrinsics.checkNotNullParameter(groupApplyProvider,"this$0");
                Intrinsics.checkNotNullParameter(item,"$item");
                Intrinsics.checkNotNullExpressionValue(context,"context");
                groupApplyProvider.audit(context,item,false);
                break;
            default:
                LogoffVerifyDialog logoffVerifyDialog = (LogoffVerifyDialog) owner;
                Dialog syleTor = (Dialog) dialog;
                Function0 onLogoff = (Function0) callback;
                Intrinsics.checkNotNullParameter(logoffVerifyDialog,"this$0");
                Intrinsics.checkNotNullParameter(syleTor,"$dialog");
                Intrinsics.checkNotNullParameter(onLogoff,"$onLogoff");
                logoffVerifyDialog.logoff(new DismissDialogRunnable(syleTor,onLogoff));
        }
    }
}
