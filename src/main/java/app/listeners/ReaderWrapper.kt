package app.listeners

import app.observers.ActivityBaseReader

/**
 * Holds an ActivityBaseReader and exposes it as reader. Nothing else is stored.
 */
internal class ReaderWrapper(val reader: ActivityBaseReader)
