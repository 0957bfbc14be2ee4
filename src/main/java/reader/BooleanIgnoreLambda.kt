package reader

import kotlin.jvm.internal.Lambda

/**
 * Shared Boolean callback that does nothing, usable wherever a result can be dropped.
 */
object BooleanIgnoreLambda : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The value is ignored.
    }
}
