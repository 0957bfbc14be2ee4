package app.common

/** The voice resource check's switch: a debug build checks in fast mode. */
object EmptyClickHandler {
    fun isFastCheck(): Boolean = app.measurement.EmptyClickHandler.isDebugBuild()
}
