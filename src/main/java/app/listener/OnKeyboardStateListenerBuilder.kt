package app.listener

class OnKeyboardStateListenerBuilder : OnKeyboardStateListener {
    var callback: ((visible: Boolean, height: Int) -> Unit)? = null

    override fun onKeyboardChange(
        visible: Boolean,
        height: Int,
    ) {
        // While callback is null, keyboard changes are dropped without error.
        callback?.invoke(visible, height)
    }
}
