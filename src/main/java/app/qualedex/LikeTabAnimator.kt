/*
 * A click action that spins the like tab's icon a full turn. If the host view model already holds
 * page data, it also launches MoreLikeCoroutine in that model's viewModelScope.
 */
package app.qualedex

import androidx.lifecycle.viewModelScope
import app.ui.binding.LikeTabBinding
import drarator.tab.viewmodel.MoreLikeCoroutine
import com.mileno.book.common.drarator.city.provider.DraraTorTabLikeProvider
import kotlinx.coroutines.launch

class LikeTabAnimator(
    private val binding: LikeTabBinding,
    private val provider: DraraTorTabLikeProvider
): () -> Unit {
    override fun invoke() {
        binding.run {
            val icon = icon
            // Cancelling first stops any spin that is still running, so the new target is the
            // current angle plus 360. For example, 180 goes to 540 over 1000 ms.
            icon.animate().cancel()
            icon.animate().rotation(icon.rotation + 360f)
                .setDuration(1000)
                .start()
            // The load is launched only after pageLiveData has a value; before that, a tap just
            // spins the icon.
            provider.host.viewModel.let { model ->
                if (model.pageLiveData.value != null) {
                    model.viewModelScope.launch(block = MoreLikeCoroutine(model))
                }
            }
        }
    }
}
