/*
 * Handles a click on a recommended item by opening a dialog through DialogHelper. The dialog is
 * hosted by the provider's fragment, and a ConvertLauncher built from the same provider, item and
 * binding is passed in.
 */
package recommend;

import android.view.View;

import app.binding.ClickableBinding;
import app.widget.DialogHelper;

import com.mileno.book.common.bookfind.recommend.provider.RecommendProvider;

import app.book.say.ObbeFenItem;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendItemClickListener implements View.OnClickListener {
    public final RecommendProvider provider;
    public final ObbeFenItem item;
    public final ClickableBinding viewBinding;

    public RecommendItemClickListener(RecommendProvider provider, ObbeFenItem item, ClickableBinding binding) {
        this.provider = provider;
        this.item = item;
        this.viewBinding = binding;
    }

    @Override
    public final void onClick(View view) {
        RecommendProvider recommendProvider = this.provider;
        ObbeFenItem postItem = this.item;
        ClickableBinding clickableBinding = this.viewBinding;

        // All three captured objects are checked on each click, and a null one throws before any
        // dialog opens.
        Intrinsics.checkNotNullParameter(recommendProvider, "this$0");
        Intrinsics.checkNotNullParameter(postItem, "$item");
        Intrinsics.checkNotNullParameter(clickableBinding, "$viewBinding");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        // ConvertLauncher receives the provider, item and binding exactly as captured by this
        // listener.
        DialogHelper.open(dialogHelper, recommendProvider.getFragment(), false, null, new ConvertLauncher(recommendProvider, postItem, clickableBinding), 6);
    }
}
