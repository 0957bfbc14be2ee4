/*
 * Adapts a plain Kotlin function to a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function match, which lets lookups by observer find
 * the registered instance.
 */
package push

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
  FunctionAdapter {
  override fun onChanged(value: T) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return function == (other as FunctionAdapter).getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int {
    return this.function.hashCode()
  }
}
