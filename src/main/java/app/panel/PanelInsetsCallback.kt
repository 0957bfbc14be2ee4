/*
 * Shifts the PanelContainer returned by PanelSwitchLayout.c up and down in step with the soft
 * keyboard's inset animation. onStart stores two things in the shared Ref holders: whether the IME
 * is visible and which animation is running. It may also resize and reposition the container at
 * once. onProgress reads those holders on every frame to set translationY. onStart must come
 * first, because onProgress skips frames while animationRef is null, and heightState carries the
 * last upward shift from showing into hiding.
 */
package app.panel

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.effective.android.panel.view.PanelSwitchLayout
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * Panel 键盘动画回调
 * 根据键盘动画调整 Panel 内容的 translationY
 */
class PanelInsetsCallback(
    private val panelLayout: PanelSwitchLayout,
    private val keyboardState: Ref.BooleanRef,
    private val animationRef: Ref.ObjectRef<WindowInsetsAnimationCompat?>,
    private val heightState: Ref.FloatRef,
    dispatchMode: Int
) : WindowInsetsAnimationCompat.Callback(dispatchMode) {

    /**
     * Always returns insets unchanged. Its only work is setting translationY, and it does that
     * only when panelLayout.m(panelLayout.m) is false and an animation is stored.
     */
    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        if (panelLayout.m(panelLayout.m)) {
            l2.b.g("onProgress", "isPanelState: ture")
        } else {
            val keyValueBuilder = l2.a_2(50)
            keyValueBuilder.a(
                "",
                "keyboard animation progress"
            )
            animationRef.element?.let { animation ->
                val animationFraction = animation.fraction

                //获取输入法的底部高度
                val softInputHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                // Window y of the keyboard's top edge: decorView.bottom 2400 minus an IME inset of
                // 900 gives 1500.
                val decorBottom =
                    PanelSwitchLayout.d(panelLayout).decorView.bottom - softInputHeight
                keyValueBuilder.a("fraction", animationFraction.toString())
                keyValueBuilder.a("softInputHeight", softInputHeight.toString())
                keyValueBuilder.a(
                    "decorView.bottom",
                    PanelSwitchLayout.d(panelLayout).decorView.bottom.toString()
                )
                // A panel at window y 1300 with height 500 ends at 1800, so the keyboard overlaps
                // it by 300.
                val point = IntArray(2)
                panelLayout.getLocationInWindow(point)
                //计算当前面板的底部高度
                val panelBottom = point[1] + panelLayout.height
                val valueBy = panelLayout.j(panelLayout.m)

                // 根据键盘是否显示调整内容的 translationY
                if (keyboardState.element && decorBottom < panelBottom) {
                    //获取需要移动的距离 decorBottom - panelBottom
                    val translationY = (decorBottom - panelBottom).toFloat()
                    // While showing, the container only moves further up: the target -300 is
                    // applied only if the current value is above it, and it is then saved in
                    // heightState.
                    if (PanelSwitchLayout.c(panelLayout).translationY > translationY) {
                        PanelSwitchLayout.c(panelLayout).translationY = translationY
                        PanelSwitchLayout.b(panelLayout).a(
                            panelLayout.j,
                            valueBy,
                            translationY
                        )
                        keyValueBuilder.a("translationY", translationY.toString())
                        heightState.element = translationY
                    }
                } else if (!keyboardState.element) {
                    // Hiding with the inset still nonzero: an inset of 400 gives 2000 - 1800 =
                    // 200, which is clamped to 0, while an inset of 700 gives -100.
                    if (softInputHeight > 0) {
                        val translationY = min(decorBottom - panelBottom, 0).toFloat()
                        PanelSwitchLayout.c(panelLayout).translationY = translationY
                        PanelSwitchLayout.b(panelLayout).a(
                            panelLayout.j,
                            valueBy,
                            translationY
                        )
                        keyValueBuilder.a("translationY", translationY.toString())
                    } else {
                        // Once the inset reads 0, the offset eases from the saved shift using
                        // fraction plus 0.5. A saved -300 at fraction 0.2 gives -90, and from
                        // fraction 0.5 on the result is 0.
                        val prevTransY = heightState.element
                        val value = min(
                            prevTransY - animationFraction.plus(0.5f) * prevTransY,
                            0f
                        )
                        PanelSwitchLayout.c(panelLayout).translationY = value
                        PanelSwitchLayout.b(panelLayout).a(
                            panelLayout.j,
                            valueBy,
                            value
                        )
                        keyValueBuilder.a("translationY", value.toString())
                    }
                }
                keyValueBuilder.b("onProgress")
            }
        }
        return insets
    }

    /**
     * Returns bounds unchanged. The visibility and animation it stores decide which onProgress
     * branch runs for every frame of this animation.
     */
    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat
    ): WindowInsetsAnimationCompat.BoundsCompat {
        val rootWindowInsets =
            ViewCompat.getRootWindowInsets(PanelSwitchLayout.d(panelLayout).decorView)
        keyboardState.element = rootWindowInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        animationRef.element = animation

        if (keyboardState.element) {
            val navigationBarHeight =
                rootWindowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            var height = 0
            if (rootWindowInsets != null) {
                val insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.ime())
                if (insets != null) {
                    height = insets.bottom
                }
            }
            // Falls back to the animation's upper bound when the IME inset is 0 or the root insets
            // are missing.
            if (height == 0) {
                height = bounds.upperBound.bottom
            }
            // ! 计算键盘的真实高度
            val realKeyboardH: Int = height - navigationBarHeight
            l2.b.g("onStart", "keyboard height = $height")
            l2.b.g("onStart", "realKeyboardH height = $realKeyboardH")

            val panelH = PanelSwitchLayout.c(panelLayout).layoutParams.height
            // An IME bottom of 1000 minus a 100 navigation bar gives 900. The container height,
            // panelLayout.B and y.a_2.b receive this value only when it is positive and differs
            // from the current height.
            if (realKeyboardH > 0 && panelH != realKeyboardH) {
                PanelSwitchLayout.c(panelLayout).layoutParams.height = realKeyboardH
                panelLayout.B = realKeyboardH
                y.a_2.b(panelLayout.context, realKeyboardH)
            }

            // 内容尚未移动到键盘上方时，立即调整位置
            if (height > 0 && keyboardState.element) {
                // Same overlap test as in onProgress, but using the full height: with delta -300
                // and translationY above it, panelLayout.t receives 300.
                val decorBottom = PanelSwitchLayout.d(panelLayout).decorView.bottom - height
                val point = IntArray(2)
                panelLayout.getLocationInWindow(point)
                val panelBottom = point[1] + panelLayout.height
                val delta = (decorBottom - panelBottom).toFloat()
                if (PanelSwitchLayout.c(panelLayout).translationY > delta) {
                    panelLayout.t(-delta.toInt())
                }
            }
        }
        return bounds
    }
}
