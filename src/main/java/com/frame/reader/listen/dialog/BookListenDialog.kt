/*
 * Shows the reader's listening dialog and wires its views once the binding exists: the speed seek
 * bar, horizontal system and online voice lists, playback, menu and timer controls, and coroutines
 * launched in the reader's lifecycle scope. Long-running collectors are kept in jobs by key, so a
 * rebind replaces them and dismissal cancels them. VipVoiceProvider renders speaker items and
 * routes clicks through a login check and a VIP check. It then either selects a speaker whose
 * model files exist or downloads them first and selects the speaker afterwards. Selecting
 * refreshes every voice adapter and rebuilds the seek bar from the controller's speed config.
 */
package com.frame.reader.listen.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvilin.base.net.request.OkDownload
import com.dorvilin.ui.adapter.multi.ItemViewBindingProvider
import com.frame.reader.R
import com.frame.reader.manager.BookManager
import com.frame.reader.ui.ActivityBaseReader
import com.frame.reader.ui.currentBook
import actions.ItemClickAction
import ui.click.MenuClickListener
import adapter.MultiTypeAdapter as BindingAdapter
import adapter.BindingHolder
import core.AppContext
import app.dialog.ViewBindingDialogFragment
import app.cache3.CacheConfig
import app.cache3.CacheStores
import app.reward2.DispatchClickListener
import app.config.ApiSiteConfig
import databinding.DialogBookListenBinding
import databinding.ItemVipVoiceBinding
import app.listen.DownloadTtsCoroutine
import app.listen.TtsDownloadListener
import ext.onSingleClick
import app.ui.widget.showConfirmDialogForActivity as showConfirmDialog
import app.click.DialogFactory
import com.blankj.utilcode.util.NetworkUtils
import app.tts.baidu.OfflineModelManager
import app.elvotor.SpeakerRegistry
import app.tts.xunfei.SpeechModelStore
import storage.readString
import app.ui.ToastUtils2 as ToastHelper
import app.reader.VoiceEngine
import app.reader.VoiceSpeaker
import app.tts2.VoiceRegistry
import app.ui.util.setupRecyclerAdapter
import app.usercenter.UserCenter as UserManager
import app.usercenter.requireLogin
import util.CollectionUtil
import app.ui.ToastUtils2 as ToastUtils
import widget.DownloadProgressDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.util.Collections
import java.util.HashMap

/**
 * The binding, dialog and adapter fields stay null until assigned, and each use in this class goes
 * through a null-safe call.
 */
class BookListenDialog(@JvmField val reader: ActivityBaseReader) {
    var dialog: ViewBindingDialogFragment<DialogBookListenBinding>? = null
    /**
     * Set in onViewBound. selectSpeaker rebuilds the seek bar only while this is non-null.
     */
    var binding: DialogBookListenBinding? = null
    var systemVoiceAdapter: BindingAdapter<VoiceSpeaker>? = null
    var onlineVoiceAdapter: BindingAdapter<VoiceSpeaker>? = null
    var offlineVoiceAdapter: BindingAdapter<VoiceSpeaker>? = null
    var bookVoiceAdapter: BindingAdapter<VoiceSpeaker>? = null
    var timerAdapter: BindingAdapter<VoiceSpeaker>? = null
    /**
     * Named collector jobs ("system_manager", "speaker_download", "timer_close", "state"). A new
     * launch under a key cancels the previous job, and dismissal cancels and clears the whole map.
     */
    var jobs = HashMap<String, Job?>()

    fun show() {
        val dialog = DialogFactory.createDialog(DialogBookListenBinding::class.java)
        // WindowAlphaSetup turns off background dimming and makes the dialog cancelable.
        dialog.configure(WindowAlphaSetup)
        // Runs with a freshly bound view. Each collector is launched first, and only then is an
        // earlier job under the same key cancelled and overwritten, so one live job per key
        // remains. The offline voice loader is launched without a key. Click listeners receive
        // this dialog plus an int selector.
        dialog.onViewBound = { binding, _ ->
            this.binding = binding
            setupSeekBar(this, binding)
            val systemLoadJob = reader.lifecycleScope.launch(block = SystemManagerCollector(binding))
            jobs["system_manager"]?.cancel()
            jobs["system_manager"] = systemLoadJob

            binding.btnSystemManager.setOnClickListener(DialogClickListener(this, 0))
            val systemVoices = mutableListOf<VoiceSpeaker>()
            val allOffline = VoiceEngine.getController().getSpeakers()
            for (voice in allOffline) {
                // A one-element list holding the "SystemSpeaker_systemVoice" speaker. The loop
                // keeps only controller speakers equal to it, so with speakers [A, that one, B]
                // the system row shows just that one.
                val localDefault = CollectionUtil.asList(
                    VoiceSpeaker(
                        "SystemSpeaker_systemVoice",
                        "本地",
                        ""
                    )
                )
                if (localDefault.contains(voice)) {
                    systemVoices.add(voice)
                }
            }
            systemVoiceAdapter =
                binding.rvSystemVoice.setupRecyclerAdapter(
                    systemVoices,
                    LinearLayoutManager(binding.rvSystemVoice.context, RecyclerView.HORIZONTAL, false),
                    VipVoiceRegistrar(this@BookListenDialog)
                )

            val onlineVoices = mutableListOf<VoiceSpeaker>()
            val onlineSpeakers = SpeakerRegistry.getSpeakers()
            onlineVoices.addAll(onlineSpeakers)
            onlineVoices.addAll(VoiceRegistry.getVoices())
            if (onlineVoices.size > 1) {
                // Online and registry voices are merged before sorting, so VoiceComparator orders
                // both sources together.
                Collections.sort(onlineVoices, VoiceComparator())
            }
            if (onlineVoices.isNotEmpty()) {
                // The online section appears only when at least one voice exists. With an empty
                // list no adapter is created, and onlineVoiceAdapter keeps its earlier value.
                binding.llOnlineVoice.visibility = View.VISIBLE
                onlineVoiceAdapter =
                    binding.rvOnlineVoice.setupRecyclerAdapter(
                        onlineVoices,
                        LinearLayoutManager(binding.rvOnlineVoice.context, RecyclerView.HORIZONTAL, false),
                        VipVoiceSetup(this@BookListenDialog)
                    )
            } else {
                binding.llOnlineVoice.visibility = View.GONE
            }

            val speakerDownloadJob = reader.lifecycleScope.launch(block = SpeakerDownloadCollector(this@BookListenDialog, binding))
            jobs["speaker_download"]?.cancel()
            jobs["speaker_download"] = speakerDownloadJob
            // the offline engine's download button (shown while no engine is installed), and the offline voices' rows
            binding.rbDownloadTTS.setOnClickListener(ClickDispatchListener(this, 0))
            reader.lifecycleScope.launch { SpeakerVoiceLoader(this@BookListenDialog, binding).load() }

            binding.viewContent.setOnClickListener(ListenNavClickListener.BACKGROUND_ACTION)
            binding.ivBookShang.onSingleClick(BookShangClick)
            binding.ivPlay.setOnClickListener(ListenSettingsClickListener(this, 0))
            binding.ivBookXia.onSingleClick(BookXiaClick)
            binding.tvMenu.setOnClickListener(MenuClickListener(this, 1))
            binding.tvListenMenu.setOnClickListener(DispatchClickListener(this, 1))

            val timerJob = reader.lifecycleScope.launch(block = TimerDisplayJob(binding))
            jobs["timer_close"]?.cancel()
            jobs["timer_close"] = timerJob

            binding.tvTimer.setOnClickListener(DialogBindLambda(this, 0))
            binding.ivTimerClose.setOnClickListener(ActionClickListener(this, 0))
            val stateJob = reader.lifecycleScope.launch(block = BookStateIconCollector(binding))
            jobs["state"]?.cancel()
            jobs["state"] = stateJob
        }

        // Restores the status bar, then cancels every tracked job. Clearing the map afterwards
        // keeps a later show() from cancelling already-finished jobs.
        dialog.setOnDismissAction {
            reader.updateStatusBar()
            for ((_, job) in jobs.entries) {
                job?.cancel()
            }
            jobs.clear()
        }
        dialog.showInActivity(reader)
        // Assigned only after showing, so this stays null until the first show() returns.
        this.dialog = dialog
    }

    fun promptOfflineEngineDownload() {
        showConfirmDialog(reader, message = "是否要下载安装离线语音引擎，开启更多功能？") {
            val activity = this.reader
            // The network check comes before the URL lookup. When offline, the block toasts and
            // returns without starting a download.
            if (!NetworkUtils.isAvailable()) {
                ToastHelper.showResToast(R.string.err_fetch_site_failed)
                return@showConfirmDialog
            }
            // The URL comes from the cached config under "KEY_TTS_DOWNLOAD_URL".
            val url = CacheStores.getConfig().readString("KEY_TTS_DOWNLOAD_URL")
            val cacheDir = AppContext.get().externalCacheDir
            // The target is <external cache dir>/xb_tts/tts.apk.
            val destination = File(cacheDir?.path + File.separator + "xb_tts", "tts.apk")
            val downloader = OkDownload(url, destination)
            // Download events go to TtsDownloadListener, which is bound to the reader activity.
            downloader.listener = TtsDownloadListener(activity)
            downloader.start()
        }
    }

    companion object {
        /**
         * Maps the controller's inclusive speed range onto seek bar positions 0..n-1. For range
         * (2, 6), the values are [2,3,4,5,6] and max is 4. A current speed of 4 gives progress 2.
         */
        @JvmStatic
        fun setupSeekBar(dialog: BookListenDialog, binding: DialogBookListenBinding) {
            val seekBar = binding.sbSpeed
            val values = mutableListOf<Int>()
            val range = VoiceEngine.getController().getSpeedConfig().getRange()
            for (i in range.first..range.second) {
                values.add(i)
            }
            seekBar.max = values.size - 1
            // indexOf yields -1 when the current speed lies outside the range.
            val progress = values.indexOf(VoiceEngine.getController().getSpeedConfig().getSpeed())
            seekBar.progress = progress
            // The listener gets the same values list, so it can turn a position back into a speed.
            seekBar.setOnSeekBarChangeListener(TimerSeekBarListener(values, dialog))
        }
    }

    /**
     * Falls back to a default-constructed condition when the site config, its speakerConfig or
     * this field is null, so callers never get null.
     */
    suspend fun getBaiduOfflineSpeakerUseCondition(): ApiSiteConfig.SpeakerConfig.SpeakerUseCondition {
        return CacheConfig.getAppSite()?.speakerConfig?.baiduOfflineCondition
            ?: ApiSiteConfig.SpeakerConfig.SpeakerUseCondition()
    }

    suspend fun getXunFeiSpeakerUseCondition(): ApiSiteConfig.SpeakerConfig.SpeakerUseCondition {
        return CacheConfig.getAppSite()?.speakerConfig?.xunfeiCondition
            ?: ApiSiteConfig.SpeakerConfig.SpeakerUseCondition()
    }

    /**
     * An inner class, so it reads the dialog's reader, adapters and binding directly.
     */
    inner class VipVoiceProvider : ItemViewBindingProvider<ItemVipVoiceBinding, VoiceSpeaker>() {
        /** The dialog this list belongs to, for the item clicks (BookDialogClickListener). */
        @JvmField
        val listenDialog = this@BookListenDialog

        /** Selects the speaker when its model files are present, otherwise downloads them first. */
        fun selectOrDownload(speaker: VoiceSpeaker) {
            // SpeechModelStore is checked first, and OfflineModelManager only when that store does
            // not support the speaker. A speaker neither supports is ignored.
            val speechStore = SpeechModelStore
            if (speechStore.isSupported(speaker)) {
                // A speaker with a secondaryModel counts as downloaded only when both model paths
                // are non-empty. Otherwise the primary path alone decides.
                val downloaded = if (speaker.secondaryModel.isNotEmpty()) {
                    speechStore.getModelPath(speaker).isNotEmpty() &&
                        speechStore.getSecondaryModelPath(speaker).isNotEmpty()
                } else {
                    speechStore.getModelPath(speaker).isNotEmpty()
                }
                if (downloaded) {
                    selectSpeaker(speaker)
                } else {
                    downloadSpeaker(speaker)
                }
            } else {
                val offlineManager = OfflineModelManager
                if (offlineManager.isSupported(speaker)) {
                    val downloaded = if (speaker.secondaryModel.isNotEmpty()) {
                        offlineManager.getModelPath(speaker).isNotEmpty() &&
                            offlineManager.getSecondaryModelPath(speaker).isNotEmpty()
                    } else {
                        offlineManager.getModelPath(speaker).isNotEmpty()
                    }
                    if (downloaded) {
                        selectSpeaker(speaker)
                    } else {
                        downloadSpeaker(speaker)
                    }
                }
            }
        }

        /**
         * Marks the name as selected when the item equals the controller's current speaker.
         */
        override fun bindItem(holder: BindingHolder<ItemVipVoiceBinding>, binding: ItemVipVoiceBinding, item: VoiceSpeaker, position: Int) {
            val current = VoiceEngine.getController().getCurrentSpeaker()
            val nameView = binding.tvName
            nameView.text = item.name
            nameView.isSelected = current == item
            val length = item.name.length
            if (length > 0) {
                // Drops the last character of the name, so "ABC" shows "AB". The length check
                // keeps an empty name from calling substring(0, -1).
                binding.tvShortName.text = item.name.substring(0, length - 1)
            } else {
                binding.tvShortName.text = ""
            }
            // ItemClickAction receives this provider, the item and selector 1.
            binding.root.onSingleClick(ItemClickAction(this, item, 1))
        }

        /**
         * Saves the choice for the current book, then refreshes every adapter that exists so the
         * selection highlight moves. The seek bar is rebuilt because it reads the range and speed
         * from the controller again.
         */
        fun selectSpeaker(speaker: VoiceSpeaker) {
            BookManager.listenManager().selectSpeaker(reader.currentBook(), speaker)
            systemVoiceAdapter?.notifyDataSetChanged()
            onlineVoiceAdapter?.notifyDataSetChanged()
            offlineVoiceAdapter?.notifyDataSetChanged()
            bookVoiceAdapter?.notifyDataSetChanged()
            timerAdapter?.notifyDataSetChanged()
            binding?.let { setupSeekBar(this@BookListenDialog, it) }
        }

        fun downloadSpeaker(speaker: VoiceSpeaker) {
            // When offline, a toast is shown and no progress dialog is created.
            if (!NetworkUtils.isAvailable()) {
                ToastUtils.show(R.string.err_fetch_site_failed)
                return
            }
            val activity = reader
            // Passed to the download coroutine so a finished download selects the speaker in the
            // same way as a direct tap.
            val onDownloaded: (VoiceSpeaker) -> Unit = { selectSpeaker(it) }
            val progressDialog = DownloadProgressDialog(activity)
            progressDialog.setProgressStyle(1)
            // Configured as non-cancelable, with progress from 0 to a max of 100.
            progressDialog.setCancelable(false)
            progressDialog.setTitle("正在下载-${speaker.name}音色")
            progressDialog.setMessage("请稍候")
            progressDialog.setProgress(0)
            progressDialog.setMax(100)
            activity.lifecycleScope.launch(block = DownloadTtsCoroutine(speaker, progressDialog, onDownloaded))
        }

        fun onItemClick(speaker: VoiceSpeaker) {
            val owner = this@BookListenDialog
            // The block runs under requireLogin. A VIP user goes straight to selectOrDownload.
            // Anyone else gets SelectVipVoiceCoroutine with the dialog and this provider.
            UserManager.requireLogin(owner.reader) {
                if (UserManager.isVip()) {
                    selectOrDownload(speaker)
                } else {
                    owner.reader.lifecycleScope.launch(
                        block = SelectVipVoiceCoroutine(speaker, owner, this@VipVoiceProvider)
                    )
                }
            }
        }
    }
}
