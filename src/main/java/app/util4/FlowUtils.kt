/*
 * Holds flow helpers and an ad debug logging check. collectSafely forwards elements to a block and
 * records any exception that block throws. This lets it return failures that come from upstream
 * while rethrowing failures from the block or from cancellation. first stops collection after one
 * element with an abort exception tagged by its owner. updateAdDebugLogging schedules an update
 * only when the vs.a.e() flag is on, the system developer-options setting is non-zero, and va0.c
 * is false.
 */
package app.util4

import android.content.Context
import android.provider.Settings
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import s8.o42
import s8.va0
import s8.vs
import s8.wa0

/** 将 [flow] 包装为 [wo.v_2]。 */
public fun <T> wrapFlow(flow: wo.p_2<T>): wo.v_2<T> {
    return wo.q_2(flow, null)
}

/**
 * 收集 [flow] 并把元素转发给 [block]。
 * 上游抛出的异常作为返回值；来自 [block] 的异常或协程的取消原因会被重新抛出。
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> collectSafely(
    flow: Flow<T>,
    block: FlowCollector<T>
): Throwable? {
    // Holds the exception thrown by block, so the outer catch can tell a downstream failure from
    // an upstream one.
    var fromDownstream: Throwable? = null
    try {
        flow.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                try {
                    block.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    // Rethrown so that collection stops; the outer catch then sees this same
                    // instance.
                    throw e
                }
            }
        })
    } catch (e: Throwable) {
        val downstream = fromDownstream
        // The same instance means block itself failed, so it is rethrown unchanged.
        if (downstream != null && downstream == e) {
            throw e
        }
        val job = coroutineContext[Job]
        // The exception is this job's own cancellation, so cancellation is propagated rather than
        // returned.
        if (job != null && job.isCancelled && job.getCancellationException() == e) {
            throw e
        }
        if (downstream == null) {
            // Nothing failed downstream, so this is an upstream error and is returned; the null at
            // the end means the flow completed normally.
            return e
        }
        // Block failed, but a different cancellation arrived: block's error is thrown, with the
        // cancellation attached as suppressed.
        if (e is CancellationException) {
            downstream.addSuppressed(e)
            throw downstream
        }
        // Otherwise the caught exception is thrown, with block's error attached as suppressed.
        e.addSuppressed(downstream)
        throw e
    }
    return null
}

/** 返回流的第一个元素，流为空时抛出 [NoSuchElementException]。 */
suspend fun <T> Flow<T>.first(): T {
    // The NULL sentinel tells "no element" apart from a first element whose value is null.
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // Only the abort owned by this collector is swallowed; aborts from other collectors
        // propagate.
        if (e.owner !== collector) {
            throw e
        }
    }
    // For example, an empty flow reaches here and throws.
    if ( result === NULL ) {
        throw NoSuchElementException("Expected at least one element")
    }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/** 开启开发者选项且尚未启用时，更新广告调试日志的启用状态。 */
fun updateAdDebugLogging(context: Context) {
    var shouldEnableAdLogging = false
    // The setting is read only when this flag is true; a failed read is logged and treated as
    // disabled.
    if (vs.a.e() as Boolean) {
        try {
            if (Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0) {
                shouldEnableAdLogging = true
            }
        } catch (e: Exception) {
            wa0.h("Fail to determine debug setting.", e)
        }
    }
    if (!shouldEnableAdLogging) {
        return
    }
    var shouldUpdateAdLogging = false
    // va0.c is read while holding va0.b, and the update is scheduled only when it is false.
    synchronized(va0.b) {
        shouldUpdateAdLogging = va0.c
    }
    if (!shouldUpdateAdLogging) {
        val task = AdDebugLogUpdater(context).updateEnablement()
        wa0.f("Updating ad debug logging enablement.")
        o42.c(task, "AdDebugLogUpdater.updateEnablement")
    }
}
