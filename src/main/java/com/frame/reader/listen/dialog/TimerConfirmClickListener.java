/*
 * Confirm listener shared by two dialogs, with kind fixed by which constructor ran: 0 for a custom
 * listening timer, 1 for a reply input. The generic fields owner, first and second hold each
 * form's arguments and are cast back in onClick, so they are only valid in the branch that matches
 * the constructor. Kind 0 closes the dialog and attaches a timer to the book manager's listen
 * controller; kind 1 sends a trimmed, non-empty reply in the fragment's lifecycle scope.
 */
package com.frame.reader.listen.dialog;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import app.dialog.ViewBindingDialogFragment;
import app.binding.DialogInputBinding;
import com.frame.reader.manager.BookManager;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.listen.ListenController;
import app.bookfind.recommend.RecommendDetailFragment;
import app.bookfind.recommend.SendReplyCoroutineKt;
import app.listen.session.SpeechTimer;
import com.blankj.utilcode.util.KeyboardUtils;

public final class TimerConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewBindingDialogFragment dialog;
    /**
     * Typed as Object so both constructor forms can share them; reading them under the other
     * form's casts would throw ClassCastException.
     */
    public final Object owner, first, second;

    public TimerConfirmClickListener(
            ViewBindingDialogFragment dialog,
            BookListenTimerDialog thiz,
            Ref.IntRef hour,
            Ref.IntRef min
    ) {
        this.kind = 0;
        this.dialog = dialog;
        this.owner = thiz;
        this.first = hour;
        this.second = min;
    }

    public TimerConfirmClickListener(
            DialogInputBinding dialogBinding,
            ViewBindingDialogFragment dialog,
            RecommendDetailFragment fragment,
            String id
    ) {
        this.kind = 1;
        this.owner = dialogBinding;
        this.dialog = dialog;
        this.first = fragment;
        this.second = id;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                //自定义计时
                ViewBindingDialogFragment dialog = this.dialog;
                BookListenTimerDialog thiz = (BookListenTimerDialog) this.owner;
                Ref.IntRef hour = (Ref.IntRef) this.first;
                Ref.IntRef min = (Ref.IntRef) this.second;
            {
                dialog.dismiss();
                ListenController fileStore = BookManager.INSTANCE.getFileStore();
                // The reader's lifecycle scope is handed to attach, so work launched in it is tied
                // to that reader's lifecycle.
                LifecycleCoroutineScope ks = LifecycleOwnerKt.getLifecycleScope(thiz.getReader());
                // 时长以秒计
                SpeechTimer diyHour = SpeechTimer.DIY_HOUR;
                // Hours and minutes from the two IntRefs become seconds, for example 1 h 30 min
                // gives (1*60+30)*60 = 5400; the shared DIY_HOUR timer gets this length before
                // attach is called with it.
                int sec = (hour.element * 60 + min.element) * 60;
                diyHour.setSeconds(sec);
                fileStore.attach(ks, diyHour);
            }
            break;
            default:
                DialogInputBinding dialogBinding = (DialogInputBinding) this.owner;
                ViewBindingDialogFragment noDialog = this.dialog;
                RecommendDetailFragment frg = (RecommendDetailFragment) this.first;
                String parentId2 = (String) this.second;
                // Input that is empty or only whitespace trims to length 0 and is ignored, leaving
                // the dialog and keyboard as they are.
                String s = StringsKt.trim(dialogBinding.etInput.getText().toString()).toString();
                if (s.length() > 0) {
                    //关闭键盘
                    KeyboardUtils.hideSoftInput(dialogBinding.etInput);
                    //关闭对话框
                    noDialog.dismiss();
                    int defTab = RecommendDetailFragment.DEFAULT_VALUE;
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(frg);
                    SendReplyCoroutineKt.sendReply(frg, lifecycleScope, parentId2, s);
                }
                break;
        }
    }
}
