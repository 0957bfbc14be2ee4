/*
 * Sorts the XunFei and Baidu offline voice models into three horizontal lists on the listen dialog
 * and stores each list's adapter back on the dialog. Each engine's use condition, fetched from the
 * dialog, sends all of that engine's models to exactly one list, so both engines can end up in the
 * same row. A row whose list is empty is set to GONE, and the matching adapter field is left as it
 * was. A filled row is made visible and gets a new adapter.
 */
package com.frame.reader.listen.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.tts.baidu.OfflineModelManager
import binding.ListenDialogBinding
import app.reader.VoiceSpeaker
import app.ui.util.setupRecyclerAdapter
import app.tts.xunfei.SpeechModelStore
import adapter.MultiTypeAdapter

class SpeakerVoiceLoader(
    private val dialog: BookListenDialog,
    private val binding: ListenDialogBinding
) {
    suspend fun load() {
        // bookSpeakers feeds the temporary VIP row, vipBookSpeakers the VIP row and
        // offlineBookSpeakers the offline row.
        val bookSpeakers = arrayListOf<VoiceSpeaker>()
        val vipBookSpeakers = arrayListOf<VoiceSpeaker>()
        val offlineBookSpeakers = arrayListOf<VoiceSpeaker>()

        // isDisabled is checked before isEnabled, so a condition reporting both sends the models
        // to the offline row.
        val xunFeiCondition = dialog.getXunFeiSpeakerUseCondition()
        when {
            xunFeiCondition.isDisabled -> {
                // Each listed model is replaced by the one getModel returns, and kept as it is
                // when that lookup gives null.
                offlineBookSpeakers.addAll(
                    SpeechModelStore.getModels()
                        .map { SpeechModelStore.getModel(it) ?: it }
                )
            }

            // Enabled models go to the temporary row. Anything neither disabled nor enabled
            // goes to the VIP row.
            xunFeiCondition.isEnabled -> {
                bookSpeakers.addAll(
                    SpeechModelStore.getModels()
                        .map { SpeechModelStore.getModel(it) ?: it }
                )
            }

            else -> {
                vipBookSpeakers.addAll(
                    SpeechModelStore.getModels()
                        .map { SpeechModelStore.getModel(it) ?: it }
                )
            }
        }
        // Baidu uses the same order as XunFei: disabled wins over enabled, and neither sends its
        // models to the VIP row. For example, XunFei enabled and Baidu neither puts XunFei models
        // in the temporary row and Baidu models in the VIP row.
        val baiduCondition = dialog.getBaiduOfflineSpeakerUseCondition()
        when {
            baiduCondition.isDisabled -> {
                offlineBookSpeakers.addAll(
                    OfflineModelManager.getModels().map { OfflineModelManager.getModel(it) ?: it }
                )
            }

            baiduCondition.isEnabled -> {
                bookSpeakers.addAll(
                    OfflineModelManager.getModels().map { OfflineModelManager.getModel(it) ?: it }
                )
            }

            else -> {
                vipBookSpeakers.addAll(
                    OfflineModelManager.getModels().map { OfflineModelManager.getModel(it) ?: it }
                )
            }
        }
        if (offlineBookSpeakers.isNotEmpty()) {
            binding.llOfflineVoice.visibility = View.VISIBLE
            // All three rows register their items through VipVoiceRegistrar, so every list renders
            // speakers with the dialog's VipVoiceProvider.
            dialog.offlineVoiceAdapter =
                binding.rvOfflineVoice.setupRecyclerAdapter(
                    offlineBookSpeakers,
                    LinearLayoutManager(
                        binding.rvOfflineVoice.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    ),
                    registerCallback = VipVoiceRegistrar(dialog)
                )
        } else binding.llOfflineVoice.visibility = View.GONE
        if (bookSpeakers.isNotEmpty()) {
            binding.llTempVipVoice.visibility = View.VISIBLE
            dialog.bookVoiceAdapter =
                binding.rvTempVipVoice.setupRecyclerAdapter(
                    bookSpeakers,
                    LinearLayoutManager(
                        binding.rvTempVipVoice.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    ),
                    registerCallback = VipVoiceRegistrar(dialog)
                )
        } else binding.llTempVipVoice.visibility = View.GONE
        if (vipBookSpeakers.isNotEmpty()) {
            binding.llVipVoice.visibility = View.VISIBLE
            // The VIP row's adapter is stored in the dialog's timerAdapter field.
            dialog.timerAdapter = binding.rvVipVoice.setupRecyclerAdapter(
                vipBookSpeakers,
                LinearLayoutManager(
                    binding.rvVipVoice.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                ),
                registerCallback = VipVoiceRegistrar(dialog)
            )
        } else binding.llVipVoice.visibility = View.GONE
    }

    /**
     * Registers VoiceSpeaker items on an adapter of Any, using a VipVoiceProvider obtained from
     * the dialog.
     */
    class OfflineVoiceRegistrar(private val dialog: BookListenDialog) : (MultiTypeAdapter<Any>) -> Unit {
        override fun invoke(it: MultiTypeAdapter<Any>) {
            it.register(VoiceSpeaker::class.java, dialog.VipVoiceProvider())
        }
    }

    /**
     * Does the same registration as OfflineVoiceRegistrar and takes a new provider from the dialog
     * on each call.
     */
    class TempVipVoiceRegistrar(private val dialog: BookListenDialog) : (MultiTypeAdapter<Any>) -> Unit {
        override fun invoke(it: MultiTypeAdapter<Any>) {
            it.register(VoiceSpeaker::class.java, dialog.VipVoiceProvider())
        }
    }

    /**
     * Does the same registration as OfflineVoiceRegistrar and takes a new provider from the dialog
     * on each call.
     */
    class VipVoiceListRegistrar(private val dialog: BookListenDialog) : (MultiTypeAdapter<Any>) -> Unit {
        override fun invoke(it: MultiTypeAdapter<Any>) {
            it.register(VoiceSpeaker::class.java, dialog.VipVoiceProvider())
        }
    }
}
