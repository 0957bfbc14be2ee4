package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.chat.friend.GroupInviteJob;
import app.group.data.GroupInviteData;
import com.mileno.book.common.chat.provider.GroupInviteProvider;
import kotlin.jvm.internal.Intrinsics;
import app.measurement.CoroutineLauncher;

/**
 * The dialogs' and rows' second click dispatcher: each case takes its own target and payload. Case 7 is the chat
 * dialogs' cancel, case 8 the invite row's accept button (ui.click.ViewActionClickListener's case 8 is its reject
 * button).
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public DialogActionListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 7: {
                // The chat dialogs' cancel: the invite dialog passes its dialog first, the nickname dialog second.
                ((DialogFragment) (target instanceof DialogFragment ? target : payload)).dismiss();
                break;
            }
            case 8: {
                GroupInviteProvider provider = (GroupInviteProvider) target;
                GroupInviteData item = (GroupInviteData) payload;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                CoroutineLauncher.launch(provider, null, 0, new GroupInviteJob(provider, true, item, null), 3, null);
                break;
            }
        }
    }
}
