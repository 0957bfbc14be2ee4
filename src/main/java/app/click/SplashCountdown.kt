/*
 * Shows 5 down to 1 with a one-second pause after each number, about five seconds in all, then
 * calls onFinish once at zero.
 */
package app.click

import kotlinx.coroutines.delay

class SplashCountdown(
    private val onFinish: () -> Unit,
    private val splashView: CustomSplashView
) {
    suspend fun start() {
        for (second in 5 downTo 0) {
            if (second != 0) {
                splashView.viewBinding.tvTimer.text = "$second | 跳过"
                delay(1000)
                continue
            }
            onFinish()
        }
    }
}
