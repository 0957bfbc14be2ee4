/*
 * Fetches the privacy policy text while a loading indicator is shown. On success it routes to the
 * web page screen with the user agreement title and the fetched content; otherwise it shows the
 * result's message as a toast.
 */
package app.home

import loading.showLoading
import loading.dismissLoading as hideLoading
import com.mileno.book.R
import com.mileno.book.common.home.ActivityWelcome
import app.config.AppConfigList.AppConfigData
import app.router3.AppHolder
import app.router3.Request
import app.ui.ToastUtils2
import java.lang.ref.WeakReference

class AgreementProtocolCoroutine(
    private val welcome: ActivityWelcome
) {
    suspend fun execute() {
        welcome.showLoading()
        val result = welcome.loadPrivacyPolicy()
        // The indicator is hidden before the branch, so it goes away on both success and failure.
        welcome.hideLoading()
        if (result.hasData()) {
            // Any result that has data is assumed to carry AppConfigData; any other type throws at
            // this cast.
            val data = result.data as AppConfigData
            Request.RequestBuilder().apply {
                // The route is started from the application context, held weakly, and not from the
                // activity.
                contextRef = WeakReference(AppHolder.application)
                setUri("/app/web")
                putStringExtra("title", welcome.getString(R.string.user_agreement))
                putStringExtra("content", data.content)
                start()
            }
        } else {
            ToastUtils2.show(result.message)
        }
    }
}
