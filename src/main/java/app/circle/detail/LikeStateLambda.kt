/*
 * Marks the loaded circle as liked in the UI, using addLike's return as the new count, disables
 * the button, then launches DetailLikeCoroutine.
 */
package app.circle.detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LikeStateLambda(
    private val fragment: FragmentFindCircleDetail,
) : () -> Unit {
    override fun invoke() {
        // Skipped when no circle is loaded or it is already liked, so the count isn't raised
        // twice.
        fragment.circle?.takeIf { !it.isHadLike }?.let {
            fragment.binding.tvLikeCount.text = it.addLike().toString()
            fragment.binding.ivLike.isSelected = true
            // Block further clicks while the like request is running
            fragment.binding.llLike.isEnabled = false
            fragment.lifecycleScope.launch {
                DetailLikeCoroutine(fragment).run()
            }
        }
    }
}
