/*
 * Holds a reader activity; visible only inside this module.
 */
package app.listeners

import com.frame.reader.ui.ActivityBaseReader

internal class ReaderWrapper(val reader: ActivityBaseReader)
