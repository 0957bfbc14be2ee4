/*
 * Helpers for creating, cancelling and checking coroutine scopes, forwarding fragment state by
 * fragment type, and small math, time, date-format, Result and URI utilities. Both
 * createCoroutineScope overloads return scopes that hold a Job, which cancelScope requires and
 * which makes isScopeActive and ensureScopeActive reflect real state. createFailure and
 * throwOnFailure form a pair: a value from the first, passed to the second, rethrows the stored
 * exception. The object holds no state of its own.
 */
package app.measurement

import android.content.ContentResolver
import android.net.Uri
import androidx.fragment.app.Fragment
import app.base.BaseLoadFragment
import io.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import app.base.ActivityBaseCore as ReaderActivityBase
import kotlin.coroutines.CoroutineContext
import kotlin.math.hypot
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException

object ScopeUtils {

    @JvmStatic
    fun createCoroutineScope(context: CoroutineContext): CoroutineScope {
        // A context that already has a Job is used as-is. Otherwise a new Job is added first.
        return if (context[Job] != null) CoroutineScope(context) else CoroutineScope(context + Job())
    }

    @JvmStatic
    fun createCoroutineScope(): CoroutineScope {
        // With a SupervisorJob, a failing child does not cancel its siblings or the scope; work
        // runs on the main dispatcher.
        val job = SupervisorJob()
        return CoroutineScope(job + Dispatchers.Main)

    }

    /** The name other versions call createCoroutineScope() by. */
    @JvmStatic
    fun createMainScope(): CoroutineScope = createCoroutineScope()

    /** The name other versions call applyFragmentFullscreen by. */
    @JvmStatic
    fun setFragmentFullscreen(fragment: Fragment, fullscreen: Boolean = true) = applyFragmentFullscreen(fragment, fullscreen)

    /**
     * 设置Fragment状态
     * @param fragment Fragment
     */
    @JvmStatic
    fun applyFragmentFullscreen(fragment: Fragment, fullscreen: Boolean = true) {
        // Other fragment types are ignored; for DialogUtils the fullscreen flag is not used, and
        // only a ReaderActivityBase host is updated.
        when (fragment) {
            is BaseLoadFragment -> {
                // BaseLoadFragment 直接更新状态
                fragment.updateState(fullscreen)
            }
            is DialogUtils -> {
                // 检查所在Activity的类型
                when (val activity = fragment.activity) {
                    is ReaderActivityBase -> {
                        // 更新阅读Activity状态
                        activity.updateState()
                    }
                }
            }
        }
    }

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException? = null) {
        // A scope whose context has no Job throws IllegalStateException here; a null cause makes
        // the Job use its default CancellationException.
        val job = scope.coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel(cause)
    }

    // 按类型设置 tag，tag 为 null 时移除
    @JvmStatic
    fun setFeature(builder: Request.Builder, type: KClass<*>, tag: Any?): Request.Builder {
        // The cast lets a KClass known only at runtime match tag's typed Class parameter; OkHttp
        // keys the tag by that class.
        @Suppress("UNCHECKED_CAST")
        return builder.tag(type.java as Class<in Any>, tag)
    }

    @JvmStatic
    inline fun convertTime(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        // TimeUnit.convert truncates and saturates: 1500 milliseconds to seconds gives 1, and
        // overflow clamps to Long.MAX_VALUE or Long.MIN_VALUE.
        return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
    }

    /**
     * 计算两点之间的距离
     *
     * @param startX 起点 X 坐标
     * @param startY 起点 Y 坐标
     * @param endX   终点 X 坐标
     * @param endY   终点 Y 坐标
     * @return 两点之间的距离
     */
    @JvmStatic
    inline fun distance(startX: Float, startY: Float, endX: Float, endY: Float): Float {
        // Computed in double, so (0, 0) to (3, 4) gives 5.0.
        return hypot((startX - endX).toDouble(), (startY - endY).toDouble()).toFloat()
    }
    @JvmStatic
    inline fun lerp(a: Float, b: Float, t: Float): Float {
        // t = 0 gives a, t = 1 gives b; with a = 0, b = 8, t = 0.25 gives 2. Values of t outside
        // 0..1 extrapolate.
        return t * b + (1.0f - t) * a
    }

    /**
     * 在新的协程作用域中执行 block，并返回其结果
     * @param block 要执行的代码块
     * @return block 的返回值
     */
    @JvmStatic
    suspend fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T =
        coroutineScope(block)

    @JvmStatic
    fun createFailure(exception: Throwable): Any {
        // Returning Any keeps the Result boxed, so throwOnFailure can recognise it with an is
        // check.
        return Result.failure<Any?>(exception)
    }

    @JvmStatic
    inline fun throwOnFailure(result: Any?) {
        // Only failed results throw. Any other result passes silently.
        if (result is Result<*>) result.getOrThrow()
    }

    @JvmStatic
    fun notifyFragmentPaused(fragment: Fragment) {
        // Other fragment types are ignored.
        when (fragment) {
            is BaseLoadFragment -> {
                fragment.resetState()
            }
            is DialogUtils -> {
                fragment.resetState()
            }
        }
    }

    @JvmStatic
    fun ensureScopeActive(scope: CoroutineScope) {
        // Throws CancellationException when the scope's Job is cancelled or complete; a context
        // with no Job passes.
        scope.coroutineContext.ensureActive()
    }

    @JvmStatic
    fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {
        // Styles 0..3 follow DateFormat's FULL, LONG, MEDIUM and SHORT; for example (2, 3) builds
        // "MMM d, yyyy h:mm a". An unknown style throws before any formatter is made.
        val pattern = buildString {
            // 日期部分
            val dateFormat = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy" // FULL
                1 -> "MMMM d, yyyy"       // LONG
                2 -> "MMM d, yyyy"        // MEDIUM
                3 -> "M/d/yy"             // SHORT
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            append("$dateFormat ")

            // 时间部分
            val timeFormat = when (timeStyle) {
                0, 1 -> "h:mm:ss a z"                             // FULL, LONG
                2 -> "h:mm:ss a"                                 // MEDIUM
                3 -> "h:mm a"                                     // SHORT
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            append(timeFormat)
        }
        // Locale.US fixes month and AM/PM names regardless of the device locale.
        return SimpleDateFormat(pattern, Locale.US)
    }

    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean {
        // A scope with no Job counts as active.
        return scope.coroutineContext[Job]?.isActive ?: true
    }
    
    @JvmStatic
    fun isContentUri(uri: Uri): Boolean {
        // A URI with a null scheme gives false.
        return uri.scheme == ContentResolver.SCHEME_CONTENT
    }
}
