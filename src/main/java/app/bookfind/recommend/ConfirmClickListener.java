/*
 * Handles the confirm button of a text-input dialog shown over RecommendDetailFragment. It reads
 * the trimmed entry, closes the dialog and submits the entry through a coroutine in the fragment's
 * lifecycle scope. text is the value captured when the listener was built, and it travels to
 * SubmitInputCoroutine together with the typed input.
 */
package app.bookfind.recommend;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;
import app.ui.binding.SearchBarBinding2;
import app.dialog.NiceDialogFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final SearchBarBinding2 dialogBinding;
    public final NiceDialogFragment dialog;
    public final RecommendDetailFragment owner;
    public final String text;

    public ConfirmClickListener(SearchBarBinding2 searchBarBinding2, NiceDialogFragment niceDialogFragment, RecommendDetailFragment recommendDetailFragment, String str) {
        this.dialogBinding = searchBarBinding2;
        this.dialog = niceDialogFragment;
        this.owner = recommendDetailFragment;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        SearchBarBinding2 dialogBinding = this.dialogBinding;
        NiceDialogFragment dialog = this.dialog;
        RecommendDetailFragment owner = this.owner;
        String text = this.text;
        Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Because of the trim, an entry of only spaces counts as empty, so the dialog stays open
        // and nothing is submitted.
        String input = StringsKt.trim(dialogBinding.editText.getText().toString()).toString();
        if (input.length() > 0) {
            // The keyboard is hidden while the edit text is still in the shown dialog, before
            // dismiss closes it.
            KeyboardUtils.hideSoftInput(dialogBinding.editText);
            dialog.dismiss();
            int i = RecommendDetailFragment.DEFAULT_VALUE;
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new SubmitInputCoroutine(owner, text, input, null), 3, null);
        }
    }
}
