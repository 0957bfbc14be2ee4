/*
 * Resolves and caches the API base URL. checkConfig loads the site config from the current API's
 * address, persists it and the first chat hosts, then probes each listed API site and stores a
 * reachable one as baseUrl. getBaseUrl serves the in-memory value and falls back to the stored one
 * when that value is empty.
 */
package app.cache3

import app.api.ApiSwitch
import core.AppContext
import base.SiteConfigLoader
import app.cache3.CacheConfig.PreferenceKeys
import app.cache3.CacheStores.configDataStore

internal object CacheUrl {

    @JvmField
    var baseUrl: String = ""
    var tempUrl = ""

    var fallbackUrl = ""

    var imUrl = ""

    /** The chat socket's address (the config's socket host), which websocket.WebSocketManager connects to. */
    var socketUrl = ""

    /**
     * Returns false when the first load has no data; otherwise returns true only if at least one
     * listed site loads successfully.
     */
    suspend fun checkConfig(): Boolean {
        val res =
            SiteConfigLoader.load(
                ApiSwitch
                    .getCurrentApi()
                    .getUrl(),
            )

        if (!res.hasData()) {
            return false
        }
        val remote = res.data!!

        // The site config is persisted only when hasApiSites() holds.
        if (remote.hasApiSites()) {
            AppContext.context.configDataStore
                .putModel(
                    PreferenceKeys.AppSite,
                    remote,
                )
        }
        // The chat hosts are kept where the chat code reads them.
        remote.imHostList.firstOrNull()?.let { CacheStores.baseUrl.putString("KEY_CURRENT_IM_URL", it.value) }
        remote.socketHostList.firstOrNull()?.let { CacheStores.chatConfig.putString("KEY_CURRENT_SOCKET_URL", it.value) }

        val list =
            remote
                .apiSiteList
                .filter {
                    // Entries with empty values are dropped, so no empty URL is probed.
                    it.value.isNotEmpty()
                }

        // Every reachable site overwrites the stored base URL, so the last one wins.
        var check = false
        for (item in list) {
            val url = item.value
            val r =
                SiteConfigLoader.load(
                    url,
                )
            if (r.isSuccess()) {
                check = true
                if (url.isNotEmpty()) {
                    baseUrl = url
                    CacheStores
                        .baseUrl
                        .putString(
                            key = "KEY_CURRENT_BASE_URL",
                            value = baseUrl,
                        )
                }
            }
        }
        return check
    }

    fun getBaseUrl(): String {
        // Empty means not yet loaded; the stored value read here is kept in the field for later
        // calls.
        if (baseUrl.isEmpty()) {
            baseUrl =
                CacheStores
                    .baseUrl
                    .getString(
                        "KEY_CURRENT_BASE_URL",
                    )
        }
        return baseUrl
    }
}
