/*
 * Routes the welcome screen on start: the first-use protocol dialog if it is needed, otherwise the
 * guide screen or the home screen, passing along the launch extras.
 */
package app.home

import android.content.Intent
import app.binding.HomeFirstProtocolBinding
import app.cache3.CacheConfig
import app.dialog.ViewBindingDialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.mileno.book.R
import com.mileno.book.common.home.ActivityGuide
import com.mileno.book.common.home.ActivityHome
import com.mileno.book.common.home.ActivityWelcome

/**
 * Runs the welcome screen's start: [initWelcome] on the given activity.
 */
class WelcomeInitCoroutine(private val activity: ActivityWelcome) {
    suspend fun execute() = activity.initWelcome()
}

suspend fun ActivityWelcome.initWelcome() {
    // After showing the dialog the method returns, so nothing is navigated to here; the dialog is
    // non-cancelable through DialogBuilderConfigurer.
    if (CacheConfig.needShowAgreementProtocol()) { //首次协议
        val bindingDialog = ViewBindingDialogFragment<HomeFirstProtocolBinding>()
        bindingDialog.setBindingClass(HomeFirstProtocolBinding::class.java)
        bindingDialog.configure(DialogBuilderConfigurer())
        bindingDialog.onViewBound = ProtocolBindingInitializer(this)
        bindingDialog.showInActivity(this)
        return
    }
    if (CacheConfig.needShowGuide()) {
        val bundle = intent.extras
        val guide = Intent(this, ActivityGuide::class.java)
        // Extras are copied only when present, so the guide gets the same launch data as home
        // would.
        if (bundle != null) guide.putExtras(bundle)
        startActivity(guide)
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
        // The fade transition is set right after startActivity, and the welcome screen closes
        // itself.
        finish()
    } else {
        ActivityHome.start(this, intent.extras)
        // Home is started first, then the activities tracked by the utility are finished, which
        // closes the welcome screen.
        ActivityUtils.finishAllActivities()
    }
}
