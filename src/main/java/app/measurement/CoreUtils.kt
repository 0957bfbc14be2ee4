package app.measurement

import com.mileno.book.R
import android.app.Activity
import app.base.BaseActivity
import chapter.ChapterInfo
import com.github.houbb.heaven.response.exception.CommonRuntimeException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import reader.ReaderActivityBase
import services.AppServices
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Each static helper is a JVM static, so Java callers need no INSTANCE.
 */
object CoreUtils : ConfigSupplier {
    @JvmStatic
    fun addHeader(builder: bp.v_2.a_2, name: String, value: String): bp.v_2.a_2 {
        // Name and value go in as consecutive list entries, so the list alternates name, value.
        // Only the value is trimmed.
        builder.a.add(name)
        builder.a.add(value.trim())

        return builder
    }

    /**
     * 更新当前Activity状态
     * @param activity Activity
     */
    @JvmStatic
    fun updateActivityState(activity: Activity, receiving: Boolean = true) {
        // Reader activities ignore the receiving flag. Any other Activity is left unchanged.
        when (activity) {
            is BaseActivity -> {
                // 更新Activity状态
                activity.updateState(receiving)
            }
            is ReaderActivityBase -> {
                // 更新阅读Activity状态
                activity.updateState()
            }
            else -> {
            }
        }
    }

    @JvmStatic
    fun <T> createChannelFlow(flow: qn.l_2<T>): qn.r_2<T> {
        return qn.m_2(flow, null)
    }

    @JvmStatic
    fun <T> createBufferedFlow(block: Function2<*, *, *>): Flow<T> {
        return qn.b(block)
    }

    @JvmStatic
    fun toHexPadded(c: Char): String {
        return c.code.toString(16).padStart(2, '0')
    }

    @JvmStatic
    fun closeQuietly(vararg closeables: Closeable?) {
        // Null entries are skipped. Only IOException is swallowed; any other exception stops the
        // loop and leaves later closeables open.
        closeables.forEach {
            try {
                it?.close()
            } catch (_: IOException) {
            }
        }
    }

    @JvmStatic
    fun addSuppressedException(target: Throwable, exception: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when an exception suppresses
        // itself, so that case is skipped.
        if (target !== exception) target.addSuppressed(exception)
    }

    @JvmStatic
    fun dismissActivityDialog(activity: Activity) {
        when (activity) {
            is BaseActivity -> {
                // 重置Activity状态
                activity.resetState()
            }
            is ReaderActivityBase -> {
                // 重置阅读Activity状态
                activity.resetState()
            }
            else -> {
            }
        }
    }

    /**
     * 获取Flow中的第一个元素
     * @receiver Flow<T>
     * @return 第一个元素
     */
    @JvmStatic
    suspend fun <T> Flow<T>.firstElement(): T {
        // The result starts as the rn.m_2.a marker. If it still holds that marker after
        // collection, the flow emitted nothing.
        val result = Ref.ObjectRef<Any?>()
        result.element = rn.m_2.a
        val collector = qn.i_2(result)
        try {
            collect(collector)
        } catch (e: AbortFlowException) {
            // Only the abort raised by this collector is swallowed. Aborts owned by other
            // collectors keep propagating.
            if (e.owner !== collector) {
                throw e
            }
        }
        val value = result.element
        if (value === rn.m_2.a) {
            throw NoSuchElementException("Expected at least one element")
        }
        return value as T
    }

    @JvmStatic
    fun getIconRes(info: ChapterInfo?): Int {
        return info?.level?.levelFrame ?: R.drawable.appui_ic_level_chivalrous
    }

    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // The try covers both the handler lookup and the handler call. With no handler, the
        // exception goes to nn.z_2.a.
        try {
            val handler = context[CoroutineExceptionHandler]
            if (handler != null) {
                handler.handleException(context, exception)
                return
            }
        } catch (handlerError: Throwable) {
            // If the handler rethrew the same exception, it is passed on unchanged. Otherwise the
            // handler failure is wrapped, with the original attached as suppressed.
            val value = if (exception === handlerError) exception else RuntimeException("Exception while trying to handle coroutine exception", handlerError).also { wrapped ->
                CoreUtils.addSuppressedException(wrapped, exception)
            }
            nn.z_2.a(context, value)
            return
        }
        nn.z_2.a(context, exception)
    }

    @JvmStatic
    fun checkHeaderName(name: String) {
        // An empty name is rejected. Every char must be visible ASCII from 33 to 126, so spaces
        // and control chars fail.
        require(name.isNotEmpty()) {
            "name is empty"
        }
        for (i in name.indices) {
            val c = name[i]
            require(c.code in 33..126) {
                "Unexpected char 0x${toHexPadded(c)} at $i in header name: $name"
            }
        }
    }

    @JvmStatic
    fun checkHeaderValue(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            // 允许制表符和可见 ASCII 字符
            require(c.code in 32..126 || c.code == 9) {
                "Unexpected char 0x${toHexPadded(c)} at $i in $name value" + if (dp.g_2.m(name)) "" else ": $value"
            }
        }
    }

    @JvmStatic
    fun getOrCreateInstance(clazz: Class<*>): Any? {
        // Instances are cached under the class name and built with the no-arg constructor.
        // Reflection failures are wrapped in CommonRuntimeException.
        var instance = e5.a_2.b.a.a[clazz.name]
        if (g5.a_2.a(instance)) {
            try {
                instance = clazz.newInstance()
            } catch (e: InstantiationException) {
                throw CommonRuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw CommonRuntimeException(e)
            }
            e5.a_2.b.a.a[clazz.name] = instance
        }
        return instance
    }

    @JvmStatic
    fun checkNotNullEntry(key: Any?, value: Any?) {
        // The key is checked first, so an entry with both null reports the key.
        if (key == null)
            throw NullPointerException("null key in entry: null=" + value.toString())
        if (value == null)
            throw NullPointerException("null value in entry: $key=null")
    }

    override fun getConfig(): Any? {
        return AppServices.INSTANCE.getConfig().getFlag()
    }

    @JvmStatic
    fun Long.toNanos(): Long {
        // Non-positive input gives 0. Above 9223372036854, multiplying by 1,000,000 would pass
        // Long.MAX_VALUE, so it clamps. For example, 5 gives 5,000,000.
        return if (this > 0) {
            if (this >= 9223372036854) Long.MAX_VALUE else this * 1_000_000L
        } else {
            0L
        }
    }

    @JvmStatic
    fun Byte.isAscii(): Boolean = toInt() >= 0

    @JvmStatic
    fun Byte.isNotContinuationByte(): Boolean = toInt() > -65  // 比 0b10111111 大
    @JvmField
    val REMOVED_TASK = sn.q_2("REMOVED_TASK")

    @JvmField
    val CLOSED_EMPTY = sn.q_2("CLOSED_EMPTY")
}
