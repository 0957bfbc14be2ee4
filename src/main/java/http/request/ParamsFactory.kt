/*
 * Supplies each request its own empty, mutable parameter list on first access.
 */
package http.request

object ParamsFactory:() -> ArrayList<FormParam> {
        override fun invoke() = ArrayList<FormParam>()
    }
