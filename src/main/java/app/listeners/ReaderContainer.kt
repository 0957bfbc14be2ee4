/*
 * Holds a reader activity so click handlers can reach it.
 */
package app.listeners

import com.frame.reader.ui.ActivityBaseReader

class ReaderContainer(val reader: ActivityBaseReader)
