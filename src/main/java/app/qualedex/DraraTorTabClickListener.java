/*
 * On a tap on a like tab, launches LikeTabAnimator as a coroutine in the provider's lifecycle
 * scope, giving it the tab's binding and the provider.
 */
package app.qualedex;

import androidx.lifecycle.LifecycleOwnerKt;

import com.mileno.book.common.drarator.city.provider.DraraTorTabLikeProvider;

import app.measurement.CoroutineLauncher;

import app.ui.binding.DraraTorTabLikeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DraraTorTabClickListener implements android.view.View.OnClickListener {
    public final DraraTorTabLikeProvider provider;
    public final DraraTorTabLikeBinding viewBinding;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        DraraTorTabLikeProvider draraTorTabLikeProvider = this.provider;
        DraraTorTabLikeBinding tabViewBinding = this.viewBinding;
        Intrinsics.checkNotNullParameter(draraTorTabLikeProvider, "this$0");
        Intrinsics.checkNotNullParameter(tabViewBinding, "$viewBinding");
        // lifecycleScope ties the coroutine to the provider's lifecycle owner, so it is cancelled
        // when that owner is destroyed; each tap starts a new coroutine without cancelling earlier
        // ones.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(draraTorTabLikeProvider.lifecycleOwner), null, 0, new LikeTabAnimator(tabViewBinding, draraTorTabLikeProvider, null), 3, null);
    }

    public DraraTorTabClickListener(DraraTorTabLikeProvider draraTorTabLikeProvider, DraraTorTabLikeBinding draraTorTabLikeBinding) {
        this.provider = draraTorTabLikeProvider;
        this.viewBinding = draraTorTabLikeBinding;
    }
}
