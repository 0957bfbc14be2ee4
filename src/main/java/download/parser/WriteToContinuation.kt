/*
 * Continuation that, when resumed, stores the resumption result and re-enters
 * DownloadHelper.copyWithProgress with itself, keeping untyped values in its fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package download.parser

import app.download2.DownloadHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WriteToContinuation (completion:Continuation<Any?>?) : ContinuationImpl(completion){
    var label : Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
             this.result = result
            // The sign bit is set on label before re-entering, and the four other arguments are
            // passed as null.
            label = label or Int.MIN_VALUE
            return DownloadHelper.copyWithProgress(null,null,null,null, this)
    }
    var result : Result<Any?> = Result.success(null)
    var state: Any? = null
    var data: Any? = null
    var response: Any? = null
}
