/*
 * Initialises XLog, switches on console and file output, and supplies DefaultLogger instances,
 * either cached by name or as fixed lazy loggers.
 */
package app.logging3

import com.elvishew.xlog.XLog

object AppLogger {
    val flags = LogFlags()

    val loggers: MutableMap<String, Logger2> = mutableMapOf()

    init {
        XLog.init()
        // enable console and file output
        flags.flags = flags.flags or 0b010
        flags.flags = flags.flags or 0b100
    }

    @Synchronized
    fun getLogger(name: String): Logger2 {
        require(name.isNotEmpty()) { "name can not be empty" }
        // Synchronized, so concurrent callers asking for one name share one instance.
        if (!loggers.containsKey(name)) {
            loggers[name] = DefaultLogger(name)
        }
        return loggers[name]!!
    }

    /**
     * Not entered in loggers, so getLogger with the same name creates a separate instance.
     */
    val webBookLog: Logger2 by lazy {
        DefaultLogger("web_book_log")
    }


    val readTimeLog: Logger2 by lazy {
        DefaultLogger("read_time_log")
    }


    val voiceLog: Logger2 by lazy {
        DefaultLogger("voice_log")
    }

    val xbBookLog: Logger2 by lazy {
        DefaultLogger("xb_book")
    }

    val crawlWebLog: Logger2 by lazy {
        DefaultLogger("crawl_web")
    }

}
