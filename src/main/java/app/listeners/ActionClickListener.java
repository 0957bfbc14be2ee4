/*
 * Handles two unrelated clicks in one View.OnClickListener. lambdaId picks the branch, and owner
 * holds the object that branch casts and acts on. Branch 0 replaces the reader's open settings
 * dialog with a style list dialog built on a NiceDialogFragment. Any other id reads the identifier
 * field and the code field of a FragmentGoogleBind. Once both are non-empty, it launches
 * GoogleBindContinuation in the fragment's lifecycle scope. The owner must match the type its
 * branch casts to, or onClick throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.frame.reader.style.dialog.StyleListDialog;
import com.frame.reader.style.dialog.StyleListDialogConfig;
import com.frame.reader.style.dialog.StyleListDismissCallback;
import com.frame.reader.style.dialog.StyleListViewCallback;
import app.measurement.CoroutineLauncher;
import app.ui.ToastUtils2;
import auth.GoogleAuthClient;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.NiceDialogFragment;
import binding.StyleDialogBinding;
import app.account.FragmentGoogleBind;
import app.account.GoogleBindContinuation;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for the style dialog, every other value for the bind form.
     */
    public final int lambdaId;
    /**
     * Typed as Object so one class can serve both branches; it must be a ReaderSettingsHolder for
     * id 0 and a FragmentGoogleBind otherwise.
     */
    public final Object owner;

    public ActionClickListener(Object obj, int i) {
        this.lambdaId = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                ReaderSettingsHolder readerSettingsHolder = (ReaderSettingsHolder) this.owner;
                Intrinsics.checkNotNullParameter(readerSettingsHolder, "this$0");
                NiceDialogFragment<?> niceDialogFragment = readerSettingsHolder.dialog;
                // A null dialog means the property was never initialized, and that path throws
                // instead of opening the style list.
                if (niceDialogFragment != null) {
                    // The current dialog is dismissed before the new fragment is attached, so the
                    // two are never shown together.
                    niceDialogFragment.dismiss();
                    StyleListDialog styleListDialog = new StyleListDialog(readerSettingsHolder.reader);
                    NiceDialogFragment niceDialogFragment2 = new NiceDialogFragment<>();
                    Class<StyleDialogBinding> cls = StyleDialogBinding.class;
                    niceDialogFragment2.setBindingClass(cls);
                    niceDialogFragment2.configure(StyleListDialogConfig.INSTANCE);
                    // The view-created and dismiss callbacks both wrap the same StyleListDialog
                    // instance, so they share its state for this one showing.
                    niceDialogFragment2.setViewCreatedCallback(new StyleListViewCallback(styleListDialog));
                    niceDialogFragment2.setOnDismiss(new StyleListDismissCallback(styleListDialog, null));
                    niceDialogFragment2.addToActivity(styleListDialog.activity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            default:
                FragmentGoogleBind fragmentGoogleBind = (FragmentGoogleBind) this.owner;
                int i = FragmentGoogleBind.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragmentGoogleBind, "this$0");
                GoogleAuthClient.AuthInfo value = (GoogleAuthClient.AuthInfo) fragmentGoogleBind.authInfo.getValue();
                // checkNotNull throws if authInfo holds no value, so this branch expects auth info
                // to be loaded before the button is pressed.
                Intrinsics.checkNotNull(value);
                String str;
                boolean codeEmpty = false;
                // isPhone decides which field supplies the identifier. Each empty case shows its
                // own toast and returns before the code field is read.
                if (fragmentGoogleBind.isPhone) {
                    String obj = fragmentGoogleBind.getViewBinding().phoneEdit.getText().toString();
                    if (obj.length() == 0) {
                        ToastUtils2.show(2131755544);
                        return;
                    } else {
                        str = obj;
                    }
                } else {
                    String obj2 = fragmentGoogleBind.getViewBinding().accountEdit.getText().toString();
                    if (obj2.length() == 0) {
                        ToastUtils2.show(2131755763);
                        return;
                    } else {
                        str = obj2;
                    }
                }
                String obj3 = fragmentGoogleBind.getViewBinding().codeEdit.getText().toString();
                // Only a length of zero counts as empty, so a field holding only spaces passes
                // this check. The identifier is checked first, so with both fields empty only the
                // identifier toast appears.
                if (obj3.length() == 0) {
                    codeEmpty = true;
                }
                if (codeEmpty) {
                    ToastUtils2.show(2131755757);
                    return;
                } else {
                    // The coroutine runs in the fragment's lifecycle scope, and the identifier and
                    // code are passed on exactly as typed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragmentGoogleBind), null, 0, new GoogleBindContinuation(fragmentGoogleBind, value, str, obj3, null), 3, null);
                    return;
                }
        }
    }
}
