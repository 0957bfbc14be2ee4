/*
 * Holds the app on an update screen. launch packs the VersionData under "version_data", and
 * onCreate reads that same key back, closing at once if the extra is absent or of another type.
 * Buttons are wired only after that check, and the store link shows for one build flavor only.
 * Back press asks for confirmation before ending the whole process.
 */
package com.mileno.book.common.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.click.SwitchClickListener
import app.base.BaseActivity
import binding.ForceUpdateBinding
import app.channel.ChannelInfo
import ui.click.MultiActionClickListener
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.launch
import app.widget.DialogHelper
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.router3.Request
import update.UpdateChecker
import update.VersionData
import java.lang.ref.WeakReference

class ForceUpdateActivity : BaseActivity() {

    companion object {
        const val requestCode = 0

        @JvmStatic
        fun launch(context: Context, versionData: VersionData?) {
            val builder = Request.RequestBuilder()
            // Only a weak reference to the caller's context is kept, so the builder does not keep
            // that context alive.
            builder.contextRef = WeakReference(context)
            builder.intent = Intent(context, ForceUpdateActivity::class.java)
            builder.putParcelableExtra("version_data", versionData)
            builder.start()
        }
    }

    /** The update check run again (app.click.SwitchClickListener case 23, for a logged-in user), as the Google Play link runs it. */
    class UpdateCheckCoroutine(private val activity: ForceUpdateActivity) {
        /**
         * The invoke operator lets an instance be called as a suspend function, with the same
         * arguments the tvGooglePay click passes.
         */
        suspend operator fun invoke() = UpdateChecker.checkUpdate(activity, toast = true, forceUpdate = true)
    }

    val viewBinding by ViewModelLazy2(ForceUpdateBinding::class, { layoutInflater })

    /**
     * This does not call super, so back alone never closes this screen.
     */
    override fun onBackPressed() {
        // Asks for confirmation, then closes every activity and ends the process
        DialogHelper.showConfirmDialogActivity(this, message = "确定要退出吗？", onConfirm = {
            ActivityUtils.finishAllActivities()
            System.exit(0)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // A null versionData passed to launch ends here: the cast yields null, finish() runs, and
        // no listener is set.
        val versionData = intent.getParcelableExtra<Parcelable>("version_data") as? VersionData
            ?: return finish()

        viewBinding.btnClose.setOnClickListener(SwitchClickListener(this, 23))
        viewBinding.btnUpdate.setOnClickListener(MultiActionClickListener(this, versionData, 7))
        viewBinding.tvGooglePay.isVisible = ChannelInfo.flavor == "google"
        viewBinding.tvGooglePay.setOnClickListener {
            lifecycleScope.launch {
                // This runs in lifecycleScope, so the check is cancelled if the activity is
                // destroyed first.
                UpdateChecker.checkUpdate(this@ForceUpdateActivity, forceUpdate = true, toast = true)
            }
        }
        viewBinding.tvCancel.setOnClickListener {
            // Unlike back, this closes only this activity and leaves the process running.
            finish()
        }
    }
}
