/*
 * Supplies a fresh body builder for each request's lazy bodyBuilder.
 */
package http.request

import up.c0_2

object BodyBuilderFactory: () -> c0_2.a_2 {
        override fun invoke() = c0_2.a_2()
    }
