/*
 * Holds a mutable nullable slot b next to a fixed instance a whose three Method references are all
 * null.
 */
package wm

import java.lang.reflect.Method

object f_2 {
    var b: a_2? = null
    val a = a_2(null, null, null)
    class a_2(val a: Method?, val b: Method?, val c: Method?)
}
