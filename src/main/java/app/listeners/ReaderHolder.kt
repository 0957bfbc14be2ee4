package app.listeners

import app.observers.ActivityBaseReader

/**
 * Wraps the reader activity so listeners share one reference to it.
 */
class ReaderHolder(val reader: ActivityBaseReader)
