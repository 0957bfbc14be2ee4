/*
 * One request parameter; equality compares only names, so same-named params with different values
 * count as equal.
 */
package http.request

import java.io.File

class FormParam(val name: String, val value: Any? = null, val encoded: Boolean = false, file: File? = null) {

    override fun equals(other: Any?): Boolean {
        if (other is FormParam) {
            return other.name == name
        }

        return super.equals(other)
    }
}
