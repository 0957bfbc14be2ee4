package app.scheduling

import model.Item

/** A batch that OnlineFontHandler's execute runs: every item of source is handed to handler. */
class ListenTime(@JvmField val source: Source, @JvmField val handler: Handler) {
    fun interface Source {
        fun getItems(): List<Item>
    }

    fun interface Handler {
        fun process(item: Item, flag: Int)
    }
}
