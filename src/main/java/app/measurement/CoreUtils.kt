/*
 * Static helpers for OkHttp header building and character checks, coroutine exception routing,
 * closing streams, a per-class instance cache, forwarding state changes to activities by their
 * type, and byte and time checks. The only state kept across calls is the instance map read and
 * filled by getOrCreateInstance. The header checks use toHexPadded to build their error text, and
 * handleCoroutineException uses addSuppressedException when a handler itself fails.
 */
package app.measurement

import com.mileno.book.R
import android.app.Activity
import app.base.BaseActivity
import app.book.say.ObbeFenUserData as ChapterInfo
import com.github.houbb.heaven.response.exception.CommonRuntimeException
import com.github.houbb.heaven.util.lang.ObjectUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import app.base.ActivityBaseCore as ReaderActivityBase
import okhttp3.Headers
import okhttp3.internal.isSensitiveHeader
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.CoroutineContext

object CoreUtils {
    @JvmStatic
    fun addHeader(builder: Headers.Builder, name: String, value: String): Headers.Builder {
        // addUnsafeNonAscii skips OkHttp's check on the value's characters; only leading and
        // trailing whitespace is removed first.
        builder.addUnsafeNonAscii(name, value.trim())

        return builder
    }

    /**
     * 更新当前Activity状态
     * @param activity Activity
     */
    @JvmStatic
    fun updateActivityState(activity: Activity, receiving: Boolean = true) {
        // Activities of any other type are left unchanged.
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
    fun toHexPadded(c: Char): String {
        // Lowercase hex, padded to two digits: a tab (code 9) gives "09"; chars above 255 give
        // more than two digits.
        return c.code.toString(16).padStart(2, '0')
    }

    @JvmStatic
    fun closeQuietly(vararg closeables: Closeable?) {
        // Null entries are skipped, and an IOException from one close does not stop the rest; any
        // other exception propagates and skips the remaining closeables.
        closeables.forEach {
            try {
                it?.close()
            } catch (_: IOException) {
            }
        }
    }

    @JvmStatic
    fun addSuppressedException(target: Throwable, exception: Throwable) {
        // Throwable.addSuppressed rejects suppressing an exception into itself, so the identity
        // check avoids an IllegalArgumentException.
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

    @JvmStatic
    fun getIconRes(info: ChapterInfo?): Int {
        // Falls back to the default drawable when info, its level or levelFrame is null.
        return info?.level?.levelFrame ?: R.drawable.appui_ic_level_chivalrous
    }

    /** The name the book detail's post rows call getIconRes by. */
    @JvmStatic
    fun levelIconRes(user: ChapterInfo?): Int = getIconRes(user)

    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // The try covers both the handler lookup and the handler call. With no handler, the
        // exception goes to the thread's uncaught-exception handler.
        try {
            val handler = context[CoroutineExceptionHandler]
            if (handler != null) {
                handler.handleException(context, exception)
                return
            }
        } catch (handlerError: Throwable) {
            // If the handler rethrew the same exception it is passed on as-is; otherwise the
            // handler's error is wrapped and the original is kept as a suppressed exception.
            val value = if (exception === handlerError) exception else RuntimeException("Exception while trying to handle coroutine exception", handlerError).also { wrapped ->
                CoreUtils.addSuppressedException(wrapped, exception)
            }
            // When the thread has no uncaught-exception handler, the exception is dropped.
            Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, value) }
            return
        }
        Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, exception) }
    }

    @JvmStatic
    fun checkHeaderName(name: String) {
        require(name.isNotEmpty()) {
            "name is empty"
        }
        for (i in name.indices) {
            val c = name[i]
            // Codes 33..126 are visible ASCII, so space, controls, DEL and non-ASCII fail: "X Foo"
            // fails at index 1 with 0x20.
            require(c.code in 33..126) {
                "Unexpected char 0x${toHexPadded(c)} at $i in header name: $name"
            }
        }
    }

    @JvmStatic
    fun checkHeaderValue(value: String, name: String) {
        // Unlike names, an empty value passes, since the loop never runs.
        for (i in value.indices) {
            val c = value[i]
            // 允许制表符和可见 ASCII 字符
            require(c.code in 32..126 || c.code == 9) {
                "Unexpected char 0x${toHexPadded(c)} at $i in $name value" + if (isSensitiveHeader(name)) "" else ": $value"
            }
        }
    }

    private val instances = HashMap<String, Any?>()

    @JvmStatic
    fun getOrCreateInstance(clazz: Class<*>): Any? {
        // Lookup is by class name, and the first call creates the instance with the no-argument
        // constructor and caches it.
        var instance = instances[clazz.name]
        if (ObjectUtil.isNull(instance)) {
            try {
                instance = clazz.newInstance()
            } catch (e: InstantiationException) {
                // Reflection failures are wrapped; exceptions thrown by the constructor itself are
                // not caught here.
                throw CommonRuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw CommonRuntimeException(e)
            }
            instances[clazz.name] = instance
        }
        return instance
    }

    @JvmStatic
    fun checkNotNullEntry(key: Any?, value: Any?) {
        // The key is checked first, so when both are null the message is "null key in entry:
        // null=null".
        if (key == null)
            throw NullPointerException("null key in entry: null=" + value.toString())
        if (value == null)
            throw NullPointerException("null value in entry: $key=null")
    }

    @JvmStatic
    fun Long.toNanos(): Long {
        return if (this > 0) {
            // The receiver is read as milliseconds: 1500 gives 1_500_000_000. From 9223372036854,
            // about Long.MAX_VALUE / 1_000_000, it clamps to Long.MAX_VALUE; zero or negative
            // gives 0.
            if (this >= 9223372036854) Long.MAX_VALUE else this * 1_000_000L
        } else {
            0L
        }
    }

    @JvmStatic
    fun Byte.isAscii(): Boolean = toInt() >= 0

    @JvmStatic
    fun Byte.isNotContinuationByte(): Boolean = toInt() > -65  // 比 0b10111111 大
}
