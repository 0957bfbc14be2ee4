/*
 * Supplies a fresh headers builder for each request's lazy headers property.
 */
package http.request

import up.v_2

object HeadersFactory: () -> v_2.a_2 {
        override fun invoke() = v_2.a_2()
    }
