package app.listener

class CallbackValueListener : ValueListener {
    var callback: ((flag: Boolean, value: Int) -> Unit)? = null

    override fun onValueChanged(
        flag: Boolean,
        value: Int,
    ) {
        // While callback is null, value changes are dropped without error.
        callback?.invoke(flag, value)
    }
}
