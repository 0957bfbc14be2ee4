/*
 * Handles three action buttons picked by kind, with owner cast to match. 0 asks a
 * ReadHistoryFragment's user to confirm clearing reading history. 1 checks the two password fields
 * of AuthInfoFragment before starting registration. Any other value imports the checked files of
 * ShelfAdapterFragment. Each branch shows a toast or dialog instead of acting when its input is
 * not ready, and longer work goes to a coroutine or a dialog callback.
 */
package app.ui.shelf;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import adsdk.util.AdUtils;

import kotlin.collections.CollectionsKt;
import app.measurement.CoroutineLauncher;
import app.ui.ToastUtils2;
import app.account.AuthInfoFragment;
import app.account.GoogleRegisterCoroutine;
import app.bookselect.ImportBookBean;
import app.filetransfer.OverwriteConfirmListener;
import app.filetransfer.ShelfAdapterFragment;
import app.localbook.LocalBookManager;
import app.widget.DialogHelper;
import auth.GoogleAuthClient;
import app.fragment.StatefulFragment;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActionClickListener(StatefulFragment baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = 0;
        switch (this.kind) {
            case 0:
                ReadHistoryFragment readHistoryFragment = (ReadHistoryFragment) this.owner;
                int i3 = ReadHistoryFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(readHistoryFragment, "this$0");
                // The click only opens the confirmation. ClearHistoryAction is handed to the
                // dialog, so the history is cleared through that action rather than here.
                DialogHelper.showConfirmDialogFragment$default(readHistoryFragment, null, "确定要清空阅读历史吗？", null, null, 0.0f, null, new ClearHistoryAction(readHistoryFragment), 122);
                return;
            case 1:
                AuthInfoFragment authInfoFragment = (AuthInfoFragment) this.owner;
                int i4 = AuthInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(authInfoFragment, "this$0");
                GoogleAuthClient.AuthInfo authInfo = (GoogleAuthClient.AuthInfo) authInfoFragment.authInfo.getValue();
                // The stored Google auth info must already be set; if it is null, checkNotNull
                // throws before either field is read.
                Intrinsics.checkNotNull(authInfo);
                String obj = authInfoFragment.getBinding().passwordInput.getText().toString();
                String obj2 = authInfoFragment.getBinding().confirmPasswordInput.getText().toString();
                // Fields are compared untrimmed, so "abc " and "abc" count as a mismatch. Either
                // field empty shows one string resource toast, and a mismatch shows another.
                if (obj.length() != 0 && obj2.length() != 0) {
                    if (!Intrinsics.areEqual(obj, obj2)) {
                        ToastUtils2.showToastResource(2131755861);
                    } else {
                        // Only the first password is passed on, since at this point it equals the
                        // confirmation.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(authInfoFragment), null, 0, new GoogleRegisterCoroutine(authInfoFragment, authInfo, obj, null), 3, null);
                    }
                } else {
                    ToastUtils2.showToastResource(2131755757);
                }
                return;
            default:
                ShelfAdapterFragment shelfAdapterFragment = (ShelfAdapterFragment) this.owner;
                int i5 = ShelfAdapterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(shelfAdapterFragment, "this$0");
                // With nothing checked, the click stops at a toast asking for files to be
                // selected.
                if (shelfAdapterFragment.getCheckedCount() == 0) {
                    ToastUtils2.showToastMessage(AdUtils.translateText("请选择文件"));
                    return;
                }
                List<ImportBookBean> list = shelfAdapterFragment.getImportAdapter().items;
                // Count the checked files that already exist as local books
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator<ImportBookBean> it = list.iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        ImportBookBean next = it.next();
                        int found = 0;
                        if (next.getChecked()) {
                            LocalBookManager localBookManager = LocalBookManager.INSTANCE;
                            // A book is matched by file name alone, so a checked path such as
                            // /sdcard/books/a.txt looks up a.txt whatever its folder.
                            String name = new File(next.getPath()).getName();
                            Intrinsics.checkNotNullExpressionValue(name, "File(it.path).name");
                            if (LocalBookManager.findBookByName(name) != null) {
                                found = 1;
                            }
                        }
                        // The count rises only for checked files that already exist. An increment
                        // that wraps below zero throws rather than passing on a negative total.
                        if (found != 0 && (count = count + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    i2 = count;
                }
                // For example, two existing files give a dialog saying two books already exist and
                // asking whether to overwrite, with OverwriteConfirmListener as its action. With
                // none, the import starts at once.
                if (i2 > 0) {
                    DialogHelper.showConfirmDialogFragment$default(shelfAdapterFragment, null, AdUtils.translateText("包含" + i2 + "本已存在书籍，是否覆盖？"), null, null, 0.0f, null, new OverwriteConfirmListener(shelfAdapterFragment), 122);
                } else {
                    shelfAdapterFragment.importSelectedBooks();
                }
                return;
        }
    }
}
