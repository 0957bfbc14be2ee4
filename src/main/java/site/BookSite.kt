package site

/** One site the web-book test page reads: its name and the address of its book page. */
data class BookSite(val name: String, val url: String)
