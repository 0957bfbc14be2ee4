/*
 * Scrolls the feedback list to its last item whenever the keyboard becomes visible, ignoring the
 * keyboard height.
 */
package com.mileno.book.common.usercenter.feedback

class KeyboardStateListener(val activity: ActivityFeedback) : (Boolean, Int) -> Unit {

    override fun invoke(visible: Boolean, height: Int) {
        if (visible) {
            activity.scrollToBottom()
        }
    }
}
