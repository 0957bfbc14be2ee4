/*
 * Supplies the ad module's AdService hooks: a file logger, request signing and reward
 * verification. loadAd takes a digest of the user id (buildUrl) and an encrypted payload of the
 * whole map (buildTitle) and sends both to verifyReward on the IO dispatcher. It then folds the
 * response into a CommonResult that carries 200 only when the server confirms verification.
 */
package ads

import com.mileno.book.R
import android.util.Log
import app.ad.model.AdVerifyResult
import app.ads.AdService
import app.ads.LogDelegate
import app.base.ApiProvider
import app.common.DateFormatter
import core.AppContext
import app.logging.FileLogger
import app.logging.Logger
import app.net.StringCipher
import com.blankj.utilcode.util.GsonUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import result.CommonResult

class AdDependencyImpl() : AdService {
    /**
     * Created on first use, so the external files directory is looked up only once something logs.
     */
    private val logger: FileLogger by lazy {
        val dir = AppContext.context.getExternalFilesDir("xb_log")?.path ?: ""
        FileLogger("XB_AD", "${dir}${File.separator}" + "xb_ad")
    }

    override fun getLogger(): Logger {
        return logger
    }

    override fun buildUrl(customDataMap: Map<String, String>): String {
        // A missing or empty user_id falls back to "user123" before hashing.
        val userId = customDataMap["user_id"].orEmpty().ifEmpty { "user123" }
        return DateFormatter.digest(userId)
    }

    override suspend fun loadAd(map: Map<String, String>): CommonResult<Unit> {
        val url = buildUrl(map)
        val title = buildTitle(map)
        val res = withContext(Dispatchers.IO) {
            // The config's init task runs before every request; the 401 branch below clears the
            // same task.
            AppContext.config.initTask().run()
            val r = runCatching {
                ApiProvider.instance.verifyReward(url, title)
            }.getOrElse {
                Log.e("ApiCaller", "request error", it)
                ApiException.from(it).toResult<AdVerifyResult>()
            }
            // HTTP 401 means the credentials were rejected, so the init task's state is cleared.
            if (r.code() == 401) {
                Log.e("ApiCaller", "request auth invalid")
                AppContext.config.initTask().clear()
            }
            r
        }
        LogDelegate.logger.i("AdManager", "verifyReward, res: $res")
        // Success needs both a body and is_verify true; a reply with code 200 but is_verify false
        // becomes code -1, so callers never see 200 for an unverified reward.
        return if (res.hasData() && (res.data() as AdVerifyResult).is_verify) {
            CommonResult(200, null, Unit)
        } else {
            val code = res.code()
            val msg = res.message()
            CommonResult(
                code = if (code == 200) -1 else code,
                message = msg,
                data = null
            )
        }
    }

    override fun buildTitle(customDataMap: Map<String, String>): String {
        // The digest from buildUrl is passed along with the map serialised to JSON, so both parts
        // derive from the same user id.
        return StringCipher.encrypt(
            buildUrl(customDataMap), GsonUtils.toJson(customDataMap)
        )
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_physical_active
    }
}
