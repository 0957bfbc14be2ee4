/*
 * Stores the received value unchanged in the shared IntRef.
 */
package com.frame.reader.listen.dialog

import kotlin.jvm.internal.Ref

class IntFieldSetter(private val counter: Ref.IntRef) : (Int) -> Unit {
    override fun invoke(value: Int) {
        counter.element = value
    }
}
