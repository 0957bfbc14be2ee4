/*
 * The constructor throws IllegalArgumentException for a completion whose context is not um.h_2.
 * context always returns um.h_2.
 */
package wm

internal abstract class g_2(completion: um.d_2<Any?>?) : a_2(completion) {
    init {
        require(completion == null || completion.context === um.h_2) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: um.f_2
        get() = um.h_2
}
