/*
 * The same state machine as the contextual runner, without a context. The first resume calls the
 * block with the receiver, the second returns its result, and any later resume throws.
 */
package coroutine

import kotlin.coroutines.Continuation

/**
 * 首次恢复时以 [receiver] 调用挂起 lambda 的续体。
 */
class SuspendLambdaRunner(
    completion: Continuation<Any?>,
    private val block: suspend Any?.() -> Any?,
    private val receiver: Any?
) : wm.g_2(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
