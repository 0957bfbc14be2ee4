/*
 * Shows details of an optional update in a dialog hosted by this activity. launch passes the
 * VersionData under "version_data". onCreate finishes at once without it; otherwise it stores the
 * data and builds a non-cancelable CommonDialog whose binder fills the UpdateBinding once it is
 * inflated. The binder shows the log, the version and a browser link, picks the store button by
 * build flavor, and wires cancel and update. installApk is a static step on a given instance: it
 * reads that instance's apkPath, then installs and finishes, just finishes, or asks for the
 * unknown-sources permission.
 */
package com.mileno.book.common.update

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import core.AppContext
import app.base.BaseActivity
import app.binding.UpdateBinding
import app.channel.ChannelInfo
import com.blankj.utilcode.util.AppUtils
import com.mileno.book.R
import app.dialog2.CommonDialog
import app.dialog2.CommonDialogBuilder
import listener.DialogBindingClickListener
import listener.DialogClickListener
import app.listener2.DispatchingClickListener as MarketClickListener
import app.pay3.HuaweiPayInstance
import app.permission.PermissionManager
import app.permission2.SpecialPermission
import app.router3.Request
import app.click2.DispatchingClickListener as StoreClickListener
import update.ConfirmClickListener
import update.UnknownSourcesRequester
import update.VersionData
import widgets.SpanBuilderUtils
import java.io.File
import java.lang.ref.WeakReference

class UpdateActivity : BaseActivity() {

    companion object {
        const val requestCode = 0

        /**
         * There are three outcomes. With no path, the activity finishes without installing. With
         * the unknown-sources permission, the file goes to AppUtils.installApp and the activity finishes.
         * Otherwise a dialog asks the user to enable the permission, and the activity stays open.
         */
        @JvmStatic
        fun installApk(activity: UpdateActivity) {
            if (activity.apkPath.isNullOrEmpty()) {
                activity.finish()
            } else if (PermissionManager.getInstance()
                    .isSpecialPermissionGranted(SpecialPermission.UNKNOWN_APP_SOURCES)
            ) {
                // The null-or-empty case already took the first branch, so the non-null assertion
                // sees a non-empty path.
                AppUtils.installApp(File(activity.apkPath!!))
                activity.finish()
            } else {
                // The requester is handed, with the activity, to ConfirmClickListener, which is
                // set as the dialog's content binder.
                val unknownSourcesRequester = UnknownSourcesRequester(activity)
                val builder = CommonDialogBuilder(activity).apply {
                    title = "更新提示"
                    message = "您未允许安装未知来源应用，请在设置中开启后继续安装应用！"
                    setButtons(
                        activity.getString(R.string.base_go_setting),
                        activity.getString(R.string.base_cancel)
                    )
                    cancelable = false
                    setContentBinder(ConfirmClickListener(unknownSourcesRequester, activity))
                }
                CommonDialog(builder).show()
            }
        }

        @JvmStatic
        fun launch(context: Context, versionData: VersionData?) {
            val builder = Request.RequestBuilder()
            builder.contextRef = WeakReference(context)
            builder.intent = Intent(context, UpdateActivity::class.java)
            builder.putParcelableExtra("version_data", versionData)
            builder.start()
        }
    }

    var versionInfo: VersionData? = null
    /**
     * apkPath starts null, so installApk on a fresh instance finishes without installing until a
     * path is assigned.
     */
    var apkPath: String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val versionData = intent.getParcelableExtra<Parcelable>("version_data") as? VersionData
            ?: return finish()
        versionInfo = versionData
        val builder = CommonDialogBuilder(this)
        // This runs once the UpdateBinding is inflated. The LinkMovementMethod set below lets the
        // clickable span react to taps, and the transparent highlight keeps pressed text from
        // being tinted.
        val binder: (CommonDialog, UpdateBinding) -> Unit = { dialog, viewBinding ->
            viewBinding.tvUpdateLog.text = versionData.updateLog
            viewBinding.tvVersion.text = "版本号：${versionData.versionName}"
            viewBinding.tvDownloadTip.setHighlightColor(Color.TRANSPARENT)
            viewBinding.tvDownloadTip.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.tvDownloadTip.text = buildSpannedString {
                append("下载遇到问题？")
                with(SpanBuilderUtils) {
                    // Only this second part is clickable and colored; the prefix stays plain.
                    append("去浏览器下载", this@UpdateActivity.getColor(2131099738)) {
                        val downloadUrl = versionData.downloadUrl
                        // A missing or empty URL makes the tap do nothing.
                        if (downloadUrl.isNullOrEmpty()) return@append
                        // Failures, such as no app being able to handle the VIEW intent, are
                        // dropped silently.
                        runCatching {
                            val uri = Uri.parse(downloadUrl)
                            val intent = Intent("android.intent.action.VIEW", uri)
                            startActivity(intent)
                        }
                    }
                }
            }

            when {
                // Only this branch hides btnUpdate; the other branches leave it as the layout has
                // it.
                ChannelInfo.flavor == "google" -> {
                    viewBinding.btnStore.isVisible = true
                    viewBinding.btnUpdate.isVisible = false
                    viewBinding.btnStore.setText(R.string.google_play)
                    viewBinding.btnStore.setOnClickListener(StoreClickListener(this, 16))
                }
                // Both conditions must hold. With that flavor but a failed availability check,
                // control falls to else and the store button is hidden.
                ChannelInfo.flavor == "huawei" && HuaweiPayInstance.isHuaweiAvailable(
                    AppContext.get()
                ) -> {
                    viewBinding.btnStore.isVisible = true
                    viewBinding.btnStore.setText(R.string.huawei_app_gallery)
                    viewBinding.btnStore.setOnClickListener(MarketClickListener(this, 11))
                }
                else -> {
                    viewBinding.btnStore.isVisible = false
                }
            }
            viewBinding.btnCancel.setOnClickListener(DialogClickListener(dialog, this, 9))

            viewBinding.btnUpdate.setOnClickListener(DialogBindingClickListener(this, viewBinding, 8))
        }
        builder.contentClass = UpdateBinding::class
        @Suppress("UNCHECKED_CAST")
        builder.onContentInflated = binder as (CommonDialog, Any) -> Unit
        builder.cancelable = false
        CommonDialog(builder).show()
    }
}
