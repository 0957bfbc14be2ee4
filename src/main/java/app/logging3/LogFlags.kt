/*
 * Bit flags: 0b10 enables console output and 0b100 enables file output.
 */
package app.logging3

class LogFlags {

    var flags=0b01

    fun isConsoleEnabled(): Boolean {
        return (flags and 0b10) == 0b10
    }

    fun isFileEnabled(): Boolean {
        return (flags and 0b100) == 0b100
    }
}
