/*
 * Runs one of three click actions chosen by the mode given to the constructor: mode 0 lowers the
 * reader's vertical margin, mode 1 renames a group from a dialog's text, and any other mode moves
 * the logoff confirmation on. The three untyped fields carry the objects each action needs and are
 * cast inside onClick. Callers must therefore pass target, payload and extra in the shape their
 * mode expects, or the click fails with a cast error.
 */
package ui.click;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.binding.DialogBinding;
import app.binding.ReaderSettingsBinding;
import app.bookstore.group.BookStoreGroupViewModel;
import app.bookstore.group.SetNewGroupNameJobKt;
import bookstore.groupdetail.BookStoreGroupDetailFragment;
import app.dialog.ViewBindingDialogFragment;
import app.logoff.DismissDialogAction;
import app.logoff.LogoffVerifyDialog;
import app.measurement.CoroutineLauncher;
import app.ui.ToastUtils2;
import app.viewer.KeyboardUtils;
import app.usercenter.UserCenter;
import app.util5.ResUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Click listener shared by several screens; the action type selects which action runs.
 */
public final class ChangeValueClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is fixed at construction.
     */
    public final int actionType;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Arguments come in the order target, payload, extra, then mode; for mode 0 these are the
     * shared margin FloatRef, the settings holder and the settings view binding.
     */
    public ChangeValueClickListener(Object target, Object payload, Object extra, int mode) {
        this.actionType = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                Ref.FloatRef marginVertical = (Ref.FloatRef) target;
                ReaderSettingsHolder holder = (ReaderSettingsHolder) payload;
                ReaderSettingsBinding viewBinding = (ReaderSettingsBinding) extra;
                Intrinsics.checkNotNullParameter(marginVertical, "$marginVertical");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                // Steps down only while the margin is above 0.5, so from 0.6 one click gives 0.5
                // and further clicks do nothing.
                if (!(marginVertical.element <= 0.5)) {
                    // The float goes through its decimal string, so the subtraction is exact: 1.2
                    // minus 0.1 gives 1.1, and the label shows 1.1 rather than a binary rounding
                    // tail.
                    BigDecimal subtract = new BigDecimal(String.valueOf(marginVertical.element)).subtract(new BigDecimal("0.1"));
                    Intrinsics.checkNotNullExpressionValue(subtract, "this.subtract(other)");
                    // The result is stored back in the shared FloatRef first, so the controller,
                    // the label and the next click all start from the same value.
                    marginVertical.element = subtract.floatValue();
                    holder.reader.getReaderController().setMarginVertical(marginVertical.element);
                    viewBinding.volumeLabel.setText(String.valueOf(marginVertical.element));
                    break;
                }
                break;
            }
            case 1: {
                DialogBinding binding = (DialogBinding) target;
                ViewBindingDialogFragment baseNiceDialog = (ViewBindingDialogFragment) payload;
                BookStoreGroupDetailFragment fragment = (BookStoreGroupDetailFragment) extra;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(baseNiceDialog, "$baseNiceDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String title = binding.editText.getText().toString();
                // An empty entry leaves the dialog open with the keyboard shown, and no rename is
                // tried.
                if (title.length() > 0) {
                    KeyboardUtils.hideKeyboard(binding.editText);
                    baseNiceDialog.dismiss();
                    BookStoreGroupViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // The default group and the current name are not renamed
                    if (!Intrinsics.areEqual(title, "0") && !Intrinsics.areEqual(title, "默认分组")
                            && !Intrinsics.areEqual(title, viewModel.titleData.getValue())) {
                        if (!UserCenter.INSTANCE.isLoggedIn()) {
                            // The dialog is already dismissed here, so a logged-out user sees only
                            // a toast from a string resource.
                            ToastUtils2.showToast(ResUtils.getString(2131821347));
                        } else {
                            // The rename runs as a coroutine in the view model's scope, so it is
                            // not tied to the dismissed dialog and is cancelled with the view
                            // model.
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> SetNewGroupNameJobKt.setNewGroupNameJob(viewModel, title, continuation), 3, null);
                        }
                    }
                    break;
                }
                break;
            }
            default: {
                LogoffVerifyDialog syleTor = (LogoffVerifyDialog) target;
                Dialog dialog = (Dialog) payload;
                Function0 onLogoff = (Function0) extra;
                Intrinsics.checkNotNullParameter(syleTor, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(onLogoff, "$onLogoff");
                // With NoneMethod as the step the logoff starts at once, and a DismissDialogAction
                // holding the dialog and the onLogoff callback goes with it. Any other step is
                // only marked confirmed and the views are redrawn.
                if (Intrinsics.areEqual(syleTor.getStep(), LogoffVerifyDialog.VerifyMethod.NoneMethod.INSTANCE)) {
                    syleTor.logoff(new DismissDialogAction(dialog, onLogoff));
                    break;
                } else {
                    syleTor.setConfirmed(true);
                    syleTor.updateViews();
                    break;
                }
            }
        }
    }
}
