/*
 * Marks the guide as shown, starts the home screen with the host activity's intent extras passed
 * on, and then finishes that activity so the guide is left behind.
 */
package app.home

import com.mileno.book.common.home.ActivityHome
import app.cache3.CacheConfig

class GuideFinishCoroutine(
    private val fragment: FragmentGuide
) {
    suspend fun execute() {
        CacheConfig.hadShowGuide()
        ActivityHome.start(fragment.requireActivity(), fragment.requireActivity().intent?.extras)
        fragment.requireActivity().finish()
    }
}
