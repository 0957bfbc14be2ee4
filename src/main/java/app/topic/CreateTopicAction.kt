/*
 * As a no-argument callback, navigates via the router from the fragment's host activity.
 */
package app.topic

import navigation.CoroutineDelays

/**
 * 话题创建
 */
class CreateTopicAction(private val fragment: FragmentRankTopicList) : Function0<Unit> {
    override fun invoke() {
        CoroutineDelays.router().navigate(fragment.getHostActivity(), null)
    }
}
