package ui.fragment

// Boolean callback that ignores its result
private object IgnoreBooleanHandler : (Boolean) -> Unit {
    /**
     * Empty body: the Boolean argument is always discarded.
     */
    override fun invoke(p1: Boolean) {

    }
}
