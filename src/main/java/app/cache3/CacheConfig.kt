/*
 * Keeps per-version flags and cached JSON in a preferences DataStore from CacheStores, and reads
 * them back through PreferenceStringFlow, which turns each Preferences snapshot into one string,
 * using a default when the key is absent. Each read calls first(), so callers get the value stored
 * at that moment rather than a stream. The show checks come in pairs: a setter writes the running
 * version's string under a key, and the matching need-check returns true until the stored string
 * equals that version string, including when nothing has been stored yet.
 */
package app.cache3

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.ApiSiteConfig
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import update.VersionData
import core.AppContext

object CacheConfig{
    /**
     * Returns null when nothing is stored, when the stored string is empty, or when reading or
     * parsing throws, since the exception is only printed.
     */
    suspend fun getAppSite(): ApiSiteConfig? {
        var config: ApiSiteConfig? = null
        val dataStore3 = CacheStores.getConfigDataStore2(AppContext.context)
        withContext(Dispatchers.IO) {
            try {
                val cache = PreferenceStringFlow(
                    dataStore3.data,
                    CacheConfig.PreferenceKeys.AppSite,
                    ""
                ).first()
                if (cache.isNotEmpty()) config = GsonUtils.fromJson(
                    cache,
                    ApiSiteConfig::class.java
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return config
    }

    suspend fun isForceUpdateApk(): Pair<Boolean, VersionData?> {
        // Version name and code are joined without a separator: name 1.2.0 and code 15 give
        // 1.2.015, so the lookup key becomes 1.2.015_force.
        val value = "${AppUtils.getAppVersionName()}${AppUtils.getAppVersionCode()}"
        // The forced-update entry is stored under the version string with a "_force" suffix.
        val key = stringPreferencesKey("${value}_force")
        val stringKey = PreferenceStringFlow(
            CacheStores.getConfigDataStore2(AppContext.context).data, key,
            ""
        ).first()
        // An empty or absent entry means no forced update; otherwise the stored JSON is parsed
        // into VersionData and returned with true.
        return if (stringKey.isEmpty()) Pair(
            false,
            null
        ) else Pair(true, GsonUtils.fromJson(stringKey, VersionData::class.java))
    }

    /**
     * Records the current version name and code string, so the check is skipped until that string
     * changes.
     */
    suspend fun hadCheckNotification(): Boolean {
        val value = "${AppUtils.getAppVersionName()}${AppUtils.getAppVersionCode()}"
        val dataStore3 = CacheStores.getConfigDataStore2(AppContext.context)
        dataStore3.put(CacheConfig.PreferenceKeys.CheckNotification, value)
        return true
    }

    suspend fun needShowCheckNotification(): Boolean {
        val value = "${AppUtils.getAppVersionName()}${AppUtils.getAppVersionCode()}"
        val stringKey = PreferenceStringFlow(
            CacheStores.getConfigDataStore2(AppContext.context).data,
            CacheConfig.PreferenceKeys.CheckNotification,
            ""
        ).first()
        // The empty default never equals a version string, so a fresh install reports true until
        // hadCheckNotification has run for the current version.
        return stringKey!=value
    }

    suspend fun setShowAgreementProtocol(): Boolean {
        // Keyed by version code alone, so a name change that keeps the same code does not reset
        // this flag, unlike the notification check, which uses name plus code.
        val value = "${AppUtils.getAppVersionCode()}"
        val dataStore3 = CacheStores.getConfigDataStore2(AppContext.context)
        dataStore3.put(CacheConfig.PreferenceKeys.AgreementProtocol, value)
        return true
    }

    object PreferenceKeys {
        val AppSite: Preferences.Key<String> =stringPreferencesKey("KEY_APP_SITE")
        val ListenLog: Preferences.Key<Boolean> =booleanPreferencesKey("KEY_LISTEN_LOG")
        val AlipaySandbox: Preferences.Key<Boolean> =booleanPreferencesKey("KEY_ALIPAY_SANDBOX")
        val AgreementProtocol: Preferences.Key<String> =stringPreferencesKey("KEY_AGREEMENT_PROTOCOL")
        val CheckNotification: Preferences.Key<String> =stringPreferencesKey("KEY_CHECK_NOTIFICATION")
        val AppGuide: Preferences.Key<String> =stringPreferencesKey("KEY_APP_GUIDE")

        init {
            intPreferencesKey("KEY_CHECK_TTS_ALL")
        }
    }

    suspend fun hadShowGuide(): Boolean {
        val value = "${AppUtils.getAppVersionCode()}"
        val dataStore3 = CacheStores.getConfigDataStore2(AppContext.context)
        dataStore3.put(CacheConfig.PreferenceKeys.AppGuide, value)
        return true
    }
    /**
     * Returns true until hadShowGuide has stored the running version code.
     */
    suspend fun needShowGuide(): Boolean {
        val value = "${AppUtils.getAppVersionCode()}"
        val stringKey = PreferenceStringFlow(
            CacheStores.getConfigDataStore2(AppContext.context).data,
            CacheConfig.PreferenceKeys.AppGuide,
            ""
        ).first()
        return stringKey!=value
    }
    /**
     * Returns true while the stored code is absent or differs from the running one;
     * setShowAgreementProtocol writes the value that makes this false.
     */
    suspend fun needShowAgreementProtocol(): Boolean {
        val value = "${AppUtils.getAppVersionCode()}"
        val stringKey = PreferenceStringFlow(
            CacheStores.getConfigDataStore2(AppContext.context).data,
            CacheConfig.PreferenceKeys.AgreementProtocol,
            ""
        ).first()
        return stringKey!=value
    }

    /**
     * Turns the preferences stream into a string stream: each upstream snapshot emits the value
     * under the key, or defaultV when the key is missing.
     */
    private class PreferenceStringFlow internal constructor(private val `$receiver`: Flow<Preferences>, private val `$key`: Preferences.Key<String>, private val defaultV: String) :
        Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            `$receiver`.collect {
                collector.emit(it[`$key`] ?: defaultV)
            }
        }
    }

}
