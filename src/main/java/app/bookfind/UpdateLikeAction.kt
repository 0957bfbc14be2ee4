/*
 * Like button action. It returns when detail is null or already liked; otherwise it updates the
 * count and icon immediately, disables the button and launches the submit coroutine.
 */
package app.bookfind

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class UpdateLikeAction(
    private val fragment: ScoreDetailFragment
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            // The elvis return exits on a null detail, and a true hadLike exits too.
            if (detail?.isHadLike() ?: return)
                return

            viewModel4.value.run {
                tvLikeCount.setText(detail?.addLike().toString())
                ivLike.isSelected = true
                llLike.isEnabled = false
            }
            lifecycleScope.launch {
                scoreSubmitCoroutine()
            }
        }
    }
}
