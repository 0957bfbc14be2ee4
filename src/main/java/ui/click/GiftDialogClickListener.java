/*
 * Handles the send action of a gift dialog. On each click it reads the gift id currently selected
 * in the shared BookGiftProvider and asks GiftDialogHelper to send that gift for the helper's
 * bookId.
 */
package ui.click;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.frame.reader.ui.provider.BookGiftProvider;

import app.dialog.ViewBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GiftDialogClickListener implements View.OnClickListener {

    public final GiftDialogHelper host;

    public final FragmentActivity activity;

    public final BookGiftProvider provider;

    public final ViewBindingDialogFragment dialog;

    public GiftDialogClickListener(GiftDialogHelper host, FragmentActivity activity, BookGiftProvider provider, ViewBindingDialogFragment dialog) {
        this.host = host;
        this.activity = activity;
        this.provider = provider;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GiftDialogHelper host = this.host;
        FragmentActivity activity = this.activity;
        BookGiftProvider provider = this.provider;
        ViewBindingDialogFragment dialog = this.dialog;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(provider, "$provider");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The id is read at click time, not at construction, so a selection stored in the provider
        // later (for example by GiftItemCallback) is the one used. The dialog is wrapped in
        // DismissDialogAction and handed to sendGift rather than dismissed here.
        GiftDialogHelper.sendGift(host, activity, host.bookId, provider.getSelectedId(), 0, new DismissDialogAction(dialog));
    }
}
