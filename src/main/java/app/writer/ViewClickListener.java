/*
 * One click listener serving two fragments, chosen by kind. Kind 0 expects a
 * WriterEditIntroFragment and saves its edited intro. Any other value expects a
 * PublishChapterFragment and either publishes or saves a draft. target is cast on each click, so a
 * kind that does not match the fragment passed in fails with ClassCastException.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseLoadFragment;

import app.measurement.CoroutineLauncher;

import app.ui.ToastUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(BaseLoadFragment target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0:
                WriterEditIntroFragment owner = (WriterEditIntroFragment) target;
                int defaultIndex = WriterEditIntroFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String editIntro = owner.getViewBinding().introEdit.getText().toString();
                // Only a zero-length intro is rejected with a toast, and nothing is saved. Text
                // made only of spaces passes.
                boolean isEmpty = editIntro.length() == 0;
                if (isEmpty) {
                    ToastUtils2.show("简介不能为空");
                    return;
                } else {
                    // The save runs as WriterIntroSaveTask on the fragment's lifecycle scope, so
                    // it is cancelled when that lifecycle is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new WriterIntroSaveTask(owner, editIntro, null), 3, null);
                    return;
                }




            default:
                PublishChapterFragment owner2 = (PublishChapterFragment) target;
                int defaultIndex2 = PublishChapterFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // The fragment's immediate flag decides between publishing now and saving a draft.
                if (owner2.immediate) {
                    owner2.publish();
                } else {
                    owner2.saveDraft();
                }
                return;





        }

    }
}
