/*
 * Launches a job in the owner's lifecycleScope that runs block each time the lifecycle reaches
 * CREATED or STARTED. The block is cancelled whenever the lifecycle falls below that state.
 * Cancelling the returned Job ends the repetition.
 */
package app.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 备注:收集监听生命周期
 *
 */
fun LifecycleOwner.flowRepeatWhenCreated(
    block: suspend CoroutineScope.() -> Unit,
): Job {
    return lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, block)
    }
}

fun LifecycleOwner.flowRepeatWhenStarted(
    block: suspend CoroutineScope.() -> Unit,
): Job {
    return lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
