/*
 * Lets a no-argument callback end a suspended Boolean wait by resuming it with false.
 */
package settings.handlers

import kotlin.coroutines.Continuation

/**
 * ResumeWithFalse — invoke() 时调用 continuation.resumeWith(Result.success(false))。
 */
class ResumeWithFalse(val continuation: Continuation<Boolean>) : () -> Unit {
    override fun invoke() {
        continuation.resumeWith(Result.success(false))
    }
}
