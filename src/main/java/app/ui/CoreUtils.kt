/*
 * Gathers unrelated helpers: cancelling a consumed channel, printing nested arrays, checking an
 * end index, converting between KClass and Class, and running a suspend block undispatched under
 * another context's thread state. Only the array printing spans two functions: deepToString
 * presizes a builder and appendDeep recurses into it, sharing a list of the arrays on the current
 * path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.internal.StackFrameContinuation
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
    // A CancellationException cause is passed on as is; any other cause is wrapped so it stays
    // reachable through getCause, and a null cause cancels with null.
    var newCause: CancellationException? = null
    if (cause != null) {
        newCause = cause as? CancellationException
        newCause = newCause ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(cause) }
    }
    channel.cancel(newCause)
}
internal fun deepToString(arr: Array<*>): String {
    val lastPos = arr.size;
    // Capping the length at 0x19999999 keeps 2 + capDeep * 5 at most 2147483647, so the initial
    // capacity cannot overflow Int.
    val capDeep = if (lastPos > 0x19999999) 0x19999999 else lastPos;
    val sb = StringBuilder(2 + capDeep * 5)
    appendDeep(arr, sb, mutableListOf<Any?>())
    return sb.toString()
}

internal fun appendDeep(arr: Array<*>, sb: StringBuilder, seen: MutableList<Any?>) {
    // Arrays compare by identity here, so only the same instance already on the current path
    // counts; an array holding itself prints as [[...]].
    if (seen.contains(arr)) {
        sb.append("[...]")
        return
    }
    seen.add(arr)
    sb.append('[')
    val sizeArr = arr.size
    for (i in 0..sizeArr - 1) {
        if (i != 0) sb.append(", ")
        val elem = arr[i]
        when (elem) {
            null -> sb.append("null")
            is Array<*> -> appendDeep(elem, sb, seen)
            // primitive
            is ByteArray -> sb.append(elem.contentToString())
            is ShortArray -> sb.append(elem.contentToString())
            is IntArray -> sb.append(elem.contentToString())
            is LongArray -> sb.append(elem.contentToString())
            is FloatArray -> sb.append(elem.contentToString())
            is DoubleArray -> sb.append(elem.contentToString())
            is CharArray -> sb.append(elem.contentToString())
            is BooleanArray -> sb.append(elem.contentToString())
            // unsigned
            is UByteArray -> sb.append(elem.joinToString(prefix = "[", postfix = "]", separator = ", "))
            is UShortArray -> sb.append(elem.joinToString(prefix = "[", postfix = "]", separator = ", "))
            is UIntArray -> sb.append(elem.joinToString(prefix = "[", postfix = "]", separator = ", "))
            is ULongArray -> sb.append(elem.joinToString(prefix = "[", postfix = "]", separator = ", "))
            else -> sb.append(elem.toString())
        }
    }
    sb.append(']')
    // Popping on exit limits seen to the ancestors of the current array, so the same array
    // appearing twice as siblings prints in full both times.
    seen.removeAt(seen.lastIndex)
}


internal fun checkRange(toIndex: Int, size: Int) {
    when {
        toIndex > size ->
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

internal fun <T:Any> KClass<out T>.getJavaClass(): Class<out T> =java
/**
 * javaObjectType gives the boxed class for primitives, so Int::class maps to java.lang.Integer
 * here but to int through getJavaClass.
 */
internal fun <T:Any> KClass<out T>.getWrapperClass(): Class<out T> =javaObjectType
internal fun <T:Any> Class<out T>.getKotlinClass(): KClass<out T> =kotlin


// Runs the block without dispatching, with the thread context of the given coroutine context installed
suspend fun <T, V> runInThreadContext(context: CoroutineContext, elem: V, x: Any, block: suspend (V) -> T): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldValue = updateThreadContext(context, x)
        // The finally restores the previous thread context whether the block finishes, suspends or
        // throws.
        try {
            block.startCoroutineUninterceptedOrReturn(elem, StackFrameContinuation(uCont, context))
        } finally {
            restoreThreadContext(context, oldValue)
        }
    }
