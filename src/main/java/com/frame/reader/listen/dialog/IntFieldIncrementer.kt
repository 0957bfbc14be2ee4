/*
 * Stores one more than the received value in the shared IntRef.
 */
package com.frame.reader.listen.dialog

import kotlin.jvm.internal.Ref

class IntFieldIncrementer(private val counter: Ref.IntRef) : (Int) -> Unit {
    override fun invoke(value: Int) {
        counter.element = value + 1
    }
}
