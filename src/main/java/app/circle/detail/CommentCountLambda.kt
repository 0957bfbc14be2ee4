/*
 * Marks the loaded circle as favourited in the UI, disables the button, then launches
 * DetailFollowCoroutine in the fragment's lifecycle scope.
 */
package app.circle.detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CommentCountLambda(
    private val fragment: FragmentFindCircleDetail,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no circle is loaded or it is already favourited, so repeated taps
        // don't add twice.
        fragment.circle?.takeIf { !it.isHadFav }?.let {
            fragment.binding.tvFavCount.text = it.addFav().toString()
            fragment.binding.ivFav.isSelected = true
            // Block further clicks while the request is running
            fragment.binding.llFav.isEnabled = false
            fragment.lifecycleScope.launch {
                DetailFollowCoroutine(fragment).run()
            }
        }
    }
}
