/*
 * One click handler shared by three dialogs or list items, chosen by kind, that reads its
 * collaborators from first, second and third and casts them only on click. Kind 0 submits a group
 * name, kind 1 starts a recommend-post conversion, and any other kind submits a shortcut word.
 * Both text-input kinds trim the input, and only non-empty text closes the dialog and reaches the
 * fragment.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mileno.book.common.usercenter.homepage.provider.UserMySendPostRecommendProvider;

import app.ui.ToastUtils2;
import app.binding.DialogInputBinding;
import app.binding.DialogWordBinding;
import app.binding.RecommendItemBinding;
import app.dialog.ViewBindingDialogFragment;
import app.preview.RecommendPostConvert;
import app.writer.ShortcutWordAdder;
import app.writer.ShortcutWordFragment;
import app.book.say.ObbeFenItem;
import com.blankj.utilcode.util.KeyboardUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The kind chosen at construction fixes which casts are applied, so a kind paired with
        // objects of other types fails with ClassCastException on click.
        switch (kind) {
            case 0:
                {
                    DialogInputBinding binding = (DialogInputBinding) this.first;
                    ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) this.second;
                    GroupDetailFragment fragment = (GroupDetailFragment) this.third;
                    String name = StringsKt.trim((CharSequence) binding.etInput.getText().toString()).toString();
                    // Whitespace-only input trims to an empty string, so input of "  " leaves the
                    // dialog open and shows no message and makes no update.
                    if (name.length() > 0) {
                        KeyboardUtils.hideSoftInput(binding.etInput);
                        dialog.dismiss();
                        GroupDetailFragment.updateGroupInfo(fragment, null, null, name, 3);
                    }
                    return;
                }
            case 1:
                {
                    UserMySendPostRecommendProvider provider = (UserMySendPostRecommendProvider) this.first;
                    ObbeFenItem item = (ObbeFenItem) this.second;
                    RecommendItemBinding binding = (RecommendItemBinding) this.third;
                    // This runs in the provider's fragment scope rather than any dialog's,
                    // so it lives as long as that owner.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(provider.getFragment()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RecommendPostConvert(item, binding).convert(continuation));
                    return;
                }
            default:
                {
                    DialogWordBinding binding = (DialogWordBinding) this.first;
                    ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) this.second;
                    ShortcutWordFragment fragment = (ShortcutWordFragment) this.third;
                    String word = StringsKt.trim((CharSequence) binding.etWord.getText().toString()).toString();
                    // Unlike kind 0, empty input here shows a toast and keeps the dialog open for
                    // another try.
                    if (word.length() == 0) {
                        ToastUtils2.showShort("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                    } else {
                        KeyboardUtils.hideSoftInput(binding.etWord);
                        dialog.dismiss();
                        // The trimmed word is what gets added, not the raw input text.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShortcutWordAdder(fragment, word).add(continuation));
                    }
                    return;
                }
        }
    }
}
