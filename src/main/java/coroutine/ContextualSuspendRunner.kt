/*
 * Runs a suspend lambda against a given receiver as a two-step state machine. The first resume
 * rethrows any failure, sets label to 1 and calls the block with this object as its continuation.
 * The second resume returns the block's result.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * 带协程上下文、首次恢复时以 [receiver] 调用挂起 lambda 的续体。
 */
class ContextualSuspendRunner(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: suspend Any?.() -> Any?,
    private val receiver: Any?
) : wm.c_2(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                // Label advances before the call, so a resume from a suspended block lands in case
                // 1.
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
