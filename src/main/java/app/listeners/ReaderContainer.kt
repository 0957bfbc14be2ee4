package app.listeners

import app.observers.ActivityBaseReader

/**
 * Holds the reader activity used by the power-mode frame listeners.
 */
class ReaderContainer(val reader: ActivityBaseReader)
