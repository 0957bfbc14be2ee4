/*
 * Keeps app-level flags and small JSON payloads in the config DataStore. Most entries follow a
 * check-then-mark pair: the "need" call compares a stored version string with the running app's
 * version, and the "had"/"set" call writes the current version, so each prompt shows once per
 * version. The TTS check value is also kept in memory. Site config and force-update data are
 * stored as JSON and parsed on read.
 */
package app.cache

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.book.model.ApiSiteConfig
import com.blankj.utilcode.util.AppUtils
import download.DownloadInfo
import app.net.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * 配置相关的缓存
 */
object CacheConfig {

    /**
     * 配置数据库
     */
    internal object PreferenceKeys {
        @JvmField
        val appGuideKey = stringPreferencesKey("KEY_APP_GUIDE")
        @JvmField
        val checkTtsKey = intPreferencesKey("KEY_CHECK_TTS_ALL")
        @JvmField
        val agreementProtocolKey = stringPreferencesKey("KEY_AGREEMENT_PROTOCOL")
        @JvmField
        val checkNotificationKey = stringPreferencesKey("KEY_CHECK_NOTIFICATION")
        @JvmField
        val appSiteKey = stringPreferencesKey("KEY_APP_SITE")
        @JvmField
        val listenLogKey = booleanPreferencesKey("KEY_LISTEN_LOG")
        @JvmField
        val alipaySandboxKey = booleanPreferencesKey("KEY_ALIPAY_SANDBOX")
    }

    /**
     * 是否显示过指引
     */
    suspend fun needShowGuide(): Boolean {

        // A missing or different stored value gives true, so the guide shows again after any
        // version-code change.
        val appVersionCode = AppUtils.getAppVersionCode().toString()

        return cacheConfigDataStore2.stringFlow(PreferenceKeys.appGuideKey).first() != appVersionCode
    }

    /**
     * 检测过指引
     */
    suspend fun hadShowGuide(): Boolean {
        val appVersionCode = AppUtils.getAppVersionCode().toString()
        cacheConfigDataStore2.put(PreferenceKeys.appGuideKey, appVersionCode)
        return true
    }


    /**
     * 是否检测过所有声音朗读
     */
    suspend fun getCheckTtsTime(): Int {
        // A value of 0 means "not loaded yet", so a stored 0 causes the DataStore to be read again
        // on every call.
        if(checkTtsTime == 0){
            checkTtsTime = cacheConfigDataStore2.intFlow(PreferenceKeys.checkTtsKey).first()
        }
        return checkTtsTime
    }

    @JvmField
    var checkTtsTime = 0

    /**
     * 检测所有声音朗读
     */
    suspend fun setCheckTtsTime(time: Int) {
        // The write is skipped when the value is unchanged. The getter runs first, so the
        // comparison uses the stored value even before the cache is filled.
        if(time != getCheckTtsTime()){
            checkTtsTime = time
            cacheConfigDataStore2.put(PreferenceKeys.checkTtsKey, time)
        }
    }

    suspend fun needShowAgreementProtocol(): Boolean {
        val appVersionCode = AppUtils.getAppVersionCode().toString()
        return cacheConfigDataStore2.stringFlow(PreferenceKeys.agreementProtocolKey).first() != appVersionCode
    }

    suspend fun setShowAgreementProtocol(): Boolean {
        val appVersionCode = AppUtils.getAppVersionCode().toString()
        cacheConfigDataStore2.put(PreferenceKeys.agreementProtocolKey, appVersionCode)
        return true
    }


    suspend fun needShowCheckNotification(): Boolean {

        // The version name is joined with the code, for example "1.2.3" and 45 give "1.2.345", so
        // a change in either one repeats the check.
        val appVersion = AppUtils.getAppVersionName() + AppUtils.getAppVersionCode()
        return cacheConfigDataStore2.stringFlow(PreferenceKeys.checkNotificationKey).first() != appVersion
    }

    suspend fun hadCheckNotification(): Boolean {
        val appVersion = AppUtils.getAppVersionName() + AppUtils.getAppVersionCode()
        cacheConfigDataStore2.put(PreferenceKeys.checkNotificationKey, appVersion)
        return true
    }


    suspend fun getAppSite(): ApiSiteConfig? {
        var config: ApiSiteConfig? = null
        // Reading and parsing run on the IO dispatcher. Any exception is printed and leaves config
        // null, the same result as an absent or empty entry.
        withContext(Dispatchers.IO){
            try {
                val data = cacheConfigDataStore2.stringFlow(PreferenceKeys.appSiteKey).first()
                if (data != null && data.isNotEmpty()) {
                    config = JsonUtils.fromJson(data, ApiSiteConfig::class.java)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        return config
    }

    /**
     * 是否需要强制更新
     */
    suspend  fun isForceUpdateApk(): Pair<Boolean, DownloadInfo?> {
        val appVersion = AppUtils.getAppVersionName() + AppUtils.getAppVersionCode()
        // The key is built per version, for example "1.2.345_force", so an entry written for one
        // build is not seen by others.
        val data = cacheConfigDataStore2.stringFlow(stringPreferencesKey("${appVersion}_force")).first()
        if (data != null && data.isNotEmpty()) {
            return true to JsonUtils.fromJson(data, DownloadInfo::class.java)
        }
        return false to null
    }

}
