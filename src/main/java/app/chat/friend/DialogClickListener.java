package app.chat.friend;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.mileno.book.common.chat.provider.GroupApplyProvider;
import app.group.data.PageListener;
import app.logoff.DismissDialogRunnable;
import app.logoff.LogoffVerifyDialog;
import dn.l_2;

/**
 * The three Object fields change meaning with index. Callers must pass the matching types, or the
 * casts throw ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener{

    public final int index;
    public final Object callback;
    public final Object dialog;
    public final Object owner;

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
                // In case 0 the dialog slot holds a Context, not a Dialog.
                Context context = (Context) this.dialog;
                PageListener item = (PageListener) callback;
                l_2.m(groupApplyProvider,"this$0");
                l_2.m(item,"$item");
                l_2.k(context,"context");
                // This click always passes false as the third audit argument.
                groupApplyProvider.audit(context,item,false);
                break;
            default:
                LogoffVerifyDialog logoffVerifyDialog = (LogoffVerifyDialog) owner;
                Dialog syleTor = (Dialog) dialog;
                cn.a_2 onLogoff = (cn.a_2) callback;
                l_2.m(logoffVerifyDialog,"this$0");
                l_2.m(syleTor,"$dialog");
                l_2.m(onLogoff,"$onLogoff");
                // The dialog and the logoff callback are handed to logoff together, wrapped in one
                // DismissDialogRunnable.
                logoffVerifyDialog.logoff(new DismissDialogRunnable(syleTor,onLogoff));
        }
    }
}
