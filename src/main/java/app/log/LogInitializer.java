/*
 * Sets up global logging state. init builds a default config and wraps the registry's printer in a
 * printer group, then stores both in static fields.
 */
package app.log;

import app.log.printer.Printer;
import app.log.printer.PrinterGroup;
import app.log.registry.ConverterRegistry;

public class LogInitializer {
    public static LogConfig config;
    public static Printer printer;
    public static boolean initialized = false;

    public static void init() {
        LogConfig config = new LogConfig.LogConfigBuilder().build();
        Printer[] printers = {ConverterRegistry.INSTANCE.getPrinter()};
        // A second call only logs a warning; it still replaces the stored config and printer.
        if (initialized) {
            ConverterRegistry.INSTANCE.warn("XLog is already initialized, do not initialize again");
        }
        initialized = true;
        LogInitializer.config = config;
        printer = new PrinterGroup(printers);
    }
}
