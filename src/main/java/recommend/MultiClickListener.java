/*
 * One click listener shared by two unrelated screens and selected by mode. Mode 0 drives a
 * recommend tab strip. It marks only the clicked tab as selected, sets the view model's channel id
 * and launches a load for that tag in the view model's scope. Any other mode closes a pay-method
 * dialog and reports the method's type with PayState.Idle to a callback. The three captured
 * objects are stored untyped and cast on every click.
 */
package recommend;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import binding.LayoutRecommendTabsBinding;
import app.dialog.ViewBindingDialogFragment;
import app.measurement.CoroutineLauncher;
import app.pay.PayState;

import kotlin.collections.IntIterator;

import com.mileno.book.common.bookfind.recommend.provider.RecommendTabProvider;

import app.book.say.TagData;

import kotlin.jvm.functions.Function2;

import pay.ksher.KsherWechatPayMethod;

import kotlin.ranges.IntRange;

import app.recommend.RecommendViewModel;
import app.recommend.SelectTagCoroutine;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the three objects are depends on mode. Mode 0 takes LayoutRecommendTabsBinding,
 * RecommendTabProvider and TagData; any other mode takes ViewBindingDialogFragment, Function2 and
 * KsherWechatPayMethod. A mismatch throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested; every other value selects the pay-dialog branch.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The three objects come first and the mode comes last; their meaning follows the class
     * comment.
     */
    public MultiClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                LayoutRecommendTabsBinding viewBinding = (LayoutRecommendTabsBinding) primary;
                RecommendTabProvider provider = (RecommendTabProvider) secondary;
                TagData tag = (TagData) tertiary;
                // Each captured object is checked on every click, and a null one throws before any
                // tab changes.
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(tag, "$tag");
                // With no children, lastIndex is -1 and the range 0..-1 is empty, so the loop does
                // not run.
                int lastIndex = viewBinding.llTabs.getChildCount() - 1;

                // Only the clicked child stays selected
                IntIterator iterator = new IntRange(0, lastIndex).iterator();
                for (; iterator.hasNext(); ) {
                    int idx = iterator.nextInt();
                    View childAt = viewBinding.llTabs.getChildAt(idx);
                    // If v is not a direct child of llTabs, every tab ends up deselected.
                    boolean isSelect = Intrinsics.areEqual(childAt, v);
                    childAt.setSelected(isSelect);
                }

                RecommendViewModel viewModel = provider.getViewModel();
                int type = tag.getId();
                // channelId changes before the load is launched, so it already reflects the
                // clicked tag while data is still loading.
                viewModel.setChannelId(type);
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, (scope, continuation) -> new SelectTagCoroutine(viewModel, type).invoke(continuation), 3, null);
                break;
            default:
                ViewBindingDialogFragment dialog = (ViewBindingDialogFragment) primary;
                Function2 callback = (Function2) secondary;
                KsherWechatPayMethod payMethod = (KsherWechatPayMethod) tertiary;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(payMethod, "this$0");
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dialog.dismiss();
                // The callback receives the chosen method's type together with PayState.Idle.
                callback.invoke(payMethod.getType(), PayState.Idle.INSTANCE);
                break;
        }
    }
}
