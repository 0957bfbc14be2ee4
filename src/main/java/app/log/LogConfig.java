/*
 * Holds logging settings in final fields, built through the nested builder. Callers set builder
 * fields directly, then call build. build gives each unset component a default and passes the
 * builder to the LogConfig constructor. A builder can also start from an existing config, so a
 * caller can change a few settings and build a new config. That builder gets its own copies of the
 * converter map and interceptor list.
 */
package app.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.console.ConsolePrinter;
import app.log.convert.Converter;
import app.log.filter.LogFilter;
import app.log.format.LogFormatter;
import app.log.intercept.Interceptor;
import app.log.registry.ConverterRegistry;
import app.log.strategy.FileStrategy;
import app.measurement.BookSearcher;
import app.measurement.LogWriter;

public class LogConfig {
    /**
     * The converter map and interceptor list are kept by reference, not copied, so changes made to
     * them through the builder after build also show in this config.
     */
    public LogConfig(LogConfigBuilder builder) {
        this.logLevel = builder.logLevel;
        this.tag = builder.tag;
        this.enableThreadInfo = builder.enableThreadInfo;
        this.enableStackTrace = builder.enableStackTrace;
        this.fileName = builder.fileName;
        this.maxLength = builder.maxLength;
        this.enableBorder = builder.enableBorder;
        this.formatter = builder.formatter;
        this.printer = builder.printer;
        this.flattener = builder.flattener;
        this.filter = builder.filter;
        this.logWriter = builder.logWriter;
        this.fileStrategy = builder.fileStrategy;
        this.converters = builder.converters;
        this.interceptors = builder.interceptors;
    }

    public final int logLevel;
    public final String tag;
    public final boolean enableThreadInfo;
    public final boolean enableStackTrace;
    public final String fileName;
    public final int maxLength;
    public final boolean enableBorder;
    public final LogFormatter formatter;
    public final ConsolePrinter printer;
    public final BookSearcher flattener;
    public final LogFilter filter;
    public final LogWriter logWriter;
    public final FileStrategy fileStrategy;
    public final Map<Class<?>, Converter<?>> converters;
    public final List<Interceptor> interceptors;

    public static class LogConfigBuilder {
        public int logLevel = 0x80000000; // 对应Java中的Integer.MIN_VALUE
        public String tag = "X-LOG";
        public boolean enableThreadInfo;
        public boolean enableStackTrace;
        public String fileName;
        public int maxLength;
        public boolean enableBorder;
        public LogFormatter formatter;
        public ConsolePrinter printer;
        public BookSearcher flattener;
        public LogFilter filter;
        public LogWriter logWriter;
        public FileStrategy fileStrategy;
        public Map<Class<?>, Converter<?>> converters;
        public List<Interceptor> interceptors;

        public LogConfigBuilder() {}

        /**
         * Converters and interceptors go into new collections, so adding or removing entries here
         * leaves the source config's map and list unchanged. The formatter, printer and other
         * components are the same objects the source config uses.
         */
        public LogConfigBuilder(LogConfig config) {
            this.logLevel = config.logLevel;
            this.tag = config.tag;
            this.enableThreadInfo = config.enableThreadInfo;
            this.enableStackTrace = config.enableStackTrace;
            this.fileName = config.fileName;
            this.maxLength = config.maxLength;
            this.enableBorder = config.enableBorder;
            this.formatter = config.formatter;
            this.printer = config.printer;
            this.flattener = config.flattener;
            this.filter = config.filter;
            this.logWriter = config.logWriter;
            this.fileStrategy = config.fileStrategy;
            if (config.converters != null) {
                this.converters = new HashMap<>(config.converters);
            }
            if (config.interceptors != null) {
                this.interceptors = new ArrayList<>(config.interceptors);
            }
        }

        /**
         * Only missing parts get defaults; fields already set, including those copied from a
         * config, are kept. Interceptors stay null when unset, and fileName, maxLength and the
         * three flags keep their Java defaults (null, 0, false).
         */
        public LogConfig build() {
            if (formatter == null) formatter = new LogFormatter();
            if (printer == null) printer = new ConsolePrinter();
            if (flattener == null) flattener = new BookSearcher();
            if (filter == null) filter = new LogFilter();
            if (logWriter == null) logWriter = new LogWriter();
            if (fileStrategy == null) fileStrategy = new FileStrategy(null);
            if (converters == null) {
                // The registry's converters are copied into a new map, so entries added to this
                // config's map do not reach the registry's map.
                converters = new HashMap<>(ConverterRegistry.INSTANCE.getConverters());
            }
            return new LogConfig(this);
        }
    }
}
