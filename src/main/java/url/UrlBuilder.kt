package url

/**
 * Builds a request URL: the base URL and then the path, appended to the given builder. The last
 * argument names the URL for the caller and is not part of it.
 */
object UrlBuilder {
    fun build(builder: StringBuilder, baseUrl: String?, path: String, name: String): String =
        builder.append(baseUrl).append(path).toString()
}
