/*
 * Holds the reader activity so listener objects can share one reference to it.
 */
package app.listeners

import com.frame.reader.ui.ActivityBaseReader

class ReaderHolder(val reader: ActivityBaseReader)
