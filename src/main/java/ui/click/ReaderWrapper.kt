/*
 * Holds a reader activity so listeners and dialog actions can reach it through one shared
 * reference.
 */
package ui.click

import com.frame.reader.ui.ActivityBaseReader

class ReaderWrapper(val reader: ActivityBaseReader)
