/*
 * Fills the reader settings panel from ReaderSettings, AudioFocusSettings and the readerSetting
 * cache, then attaches listeners that share the ReaderSettingsHolder. Each row follows one
 * pattern: read the stored value, show it, then attach a listener. Because the switches get their
 * state before their listeners, setting them up does not fire those listeners. Where two controls
 * edit one value, they share a mutable object: SpeedTabRefresh for the three page spaces, a
 * mode-tab listener for the four labels, and a FloatRef each for the vertical and horizontal
 * margins.
 */
package ui.click

import app.ads2.ActionListener
import app.binding.ReaderSettingsBinding
import app.reader.ReaderSettings
import app.cache3.CacheStores
import app.dialog.DialogActionClickListener
import app.dialog.DialogActionListener
import app.dialog.DialogTargetListener
import app.dialog.MultiClickListener
import app.dialog.SwitchClickListener
import app.dialog.ViewBindingDialogFragment
import app.util5.ResUtils as ResourceHelper
import com.frame.reader.R
import kotlin.jvm.internal.Ref
import tts.AudioFocusSettings

class ReadSettingsInitializer(
    val settings: ReaderSettingsHolder
) : Function2<ReaderSettingsBinding, ViewBindingDialogFragment<*>, Unit> {

    override fun invoke(binding: ReaderSettingsBinding, dialog: ViewBindingDialogFragment<*>) {
        var speedRefresh = SpeedTabRefresh(binding)



        val nextListener = MixedActionClickListener(settings, speedRefresh, 1)
        binding.thirdPageSpace.setOnClickListener(nextListener)

        val lastTurnPageListener = ActionListener(settings, speedRefresh, 2)
        binding.secondPageSpace.setOnClickListener(lastTurnPageListener)

        val lastPageListener = FontAndSwitchClickListener(settings, speedRefresh, 1)
        binding.firstPageSpace.setOnClickListener(lastPageListener)

        speedRefresh.invoke()

        // One tab object handles highlighting: SelectViewAction is applied to the chosen label and
        // SetSelectedFalseAction to the others.
        var modeTab = ModeTabClickListener(binding, settings, SelectViewAction, SetSelectedFalseAction)

        // The mode at ordinal 2 has no tab here
        when (ReaderSettings.getPageMode() - 1) {
            // For example, getPageMode() returning 1 gives 0 and highlights fontLabel, and 5 gives
            // 4 and highlights spacingLabel. Values other than 1, 2, 4 and 5 highlight no tab.
            0 -> {
                modeTab.invoke(binding.fontLabel)
            }
            1 -> {
                modeTab.invoke(binding.lineLabel)
            }
            3 -> {
                modeTab.invoke(binding.themeLabel)
            }
            4 -> {
                modeTab.invoke(binding.spacingLabel)
            }
        }

        // MultiClickListener, SwitchClickListener and the other app.dialog names resolve to their
        // explicit imports, which take precedence over same-package classes in Kotlin.
        binding.fontLabel.setOnClickListener(MultiClickListener(modeTab, binding, 2))

        binding.spacingLabel.setOnClickListener(SwitchClickListener(modeTab, binding, 2))

        var clickDispatcher = ActionClickListener4(modeTab, binding, 1)
        binding.lineLabel.setOnClickListener(clickDispatcher)

        var configureBookBackground = DialogClickListener(modeTab, binding, 1)
        binding.themeLabel.setOnClickListener(configureBookBackground)

        // Each switch is set to the ReaderSettings flag named on its line before its listener is
        // attached, so this initial assignment triggers no callback.
        binding.volumeSwitch.isChecked = ReaderSettings.isListenBookFlowTip
        // The volume switch shares the single VolumeTurnPageListener instance rather than getting
        // a new listener.
        binding.volumeSwitch.setOnCheckedChangeListener(VolumeTurnPageListener.INSTANCE)

        binding.autoPageSwitch.isChecked = ReaderSettings.isReadVolumeTurnPage
        binding.autoPageSwitch.setOnCheckedChangeListener(
            ReadVolumeTurnPageListener(
                settings
            )
        )

        binding.flipSwitch.isChecked = ReaderSettings.isFullScreen
        binding.flipSwitch.setOnCheckedChangeListener(
            MultiCheckListener(
                settings,
                0
            )
        )

        binding.nightSwitch.isChecked = ReaderSettings.isHideNavigation
        binding.nightSwitch.setOnCheckedChangeListener(
            HideNavigationListener(
                settings
            )
        )


        // The `!!` throws if screenOffTime has no value yet. Besides the special values 0 and -1,
        // the time is shown as whole minutes: 300000 ms gives 5, and 90000 ms truncates to 1.
        val screenOffTime = ReaderSettings.screenOffTime.value!!
        binding.extraLabel.text = when (screenOffTime) {
            0L -> {
                ResourceHelper.getString(R.string.reading_info_time)
            }

            -1L -> {
                ResourceHelper.getString(R.string.follow_system)
            }

            else -> {
                "${screenOffTime / (60 * 1000)}${ResourceHelper.getString(R.string.minutes)}"
            }
        }

        binding.spacingRow.setOnClickListener(
            DialogActionListener(
                dialog,
                settings,
                2
            )
        )

        // The stored space size is widened to Double, so the label shows Double formatting: a
        // stored 1 appears as "1.0".
        settings.lineSpacing = ReaderSettings.spaceSize.toDouble()
        binding.switchLabel.text = settings.lineSpacing.toString()

        binding.iconTheme.setOnClickListener(
            ClickHandler2(
                settings,
                binding,
                1
            )
        )

        binding.iconBrightness.setOnClickListener(
            ViewActionClickListener(
                settings,
                binding,
                0
            )
        )

        // A missing KEY_PARA_SIZE key gives a paragraph spacing of 0.5.
        settings.paragraphSpacing = CacheStores.readerSetting.getDouble("KEY_PARA_SIZE", 0.5)
        binding.nightLabel.text = settings.paragraphSpacing.toString()

        binding.iconSpacing.setOnClickListener(
            DialogActionListener(
                settings,
                binding,
                1
            )
        )

        binding.iconBackground.setOnClickListener(
            DialogTargetListener(
                settings,
                binding,
                1
            )
        )

        // The iconColor and iconLine listeners share this box, so both step the same vertical
        // margin. A missing key gives 1f, shown as "1.0".
        val lineSpaceSize = Ref.FloatRef()
        lineSpaceSize.element = CacheStores.readerSetting.getFloat("KEY_MARGIN_VERTICAL", 1f)
        binding.volumeLabel.text = lineSpaceSize.element.toString()

        binding.iconColor.setOnClickListener(
            ChangeValueClickListener(
                lineSpaceSize,
                settings,
                binding,
                0
            )
        )

        binding.iconLine.setOnClickListener(
            MarginActionClickListener(
                lineSpaceSize,
                settings,
                binding,
                0
            )
        )

        // The iconPage and iconFont listeners share this box, giving them one horizontal margin
        // value. It defaults to 1f.
        val marginSize = Ref.FloatRef()
        marginSize.element = CacheStores.readerSetting.getFloat("KEY_MARGIN_HORIZONTAL", 1f)
        binding.scrollLabel.text = marginSize.element.toString()

        binding.iconPage.setOnClickListener(
            ActionClickListener3(
                marginSize,
                settings,
                binding,
                0
            )
        )

        binding.iconFont.setOnClickListener(
            HorizontalMarginClickListener(
                marginSize,
                settings,
                binding,
                0
            )
        )


        binding.lineRow.setOnClickListener(
            DismissDialogClickListener(
                dialog,
                0
            )
        )

        // Sets turnModeLabel from the current page-turning mode.
        settings.updateModeText(binding)

        binding.fontRow.setOnClickListener(
            DialogActionClickListener(
                settings,
                binding,
                2
            )
        )

        // The initial state comes from AudioFocusSettings.ignoreAudioFocus and is set before the
        // toggle listener is attached.
        binding.scrollSwitch.setCheckedWithoutNotify(AudioFocusSettings.ignoreAudioFocus)

        binding.scrollSwitch.setOnCheckedChangeListener(ExclusiveReadToggleListener(settings, binding))

    }
}
