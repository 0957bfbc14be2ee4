/*
 * One LiveData observer class serves five screens, and the integer type picks what a change does.
 * Type 0 rebuilds the page-style picker row, 1 refreshes the local reader, 2 reports a failed
 * chapter query on the web reader, 3 recolours the reader menu, and any other value reloads the
 * local book list. In each branch, caller is cast to that screen's class and t to that branch's
 * value type. A mismatched caller, type and observed data therefore throws ClassCastException on
 * the first change. Nothing is kept between calls, and each call works only on the caller's views
 * and global settings.
 */
package ui.click

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.Observer
import app.binding.AddStyleBinding
import app.binding.StyleItemBinding
import app.reader.ReaderSettings
import app.listener2.WebReaderErrorUpdater
import app.localbook.LocalBooksFragment
import app.reader.style.PageStyle
import com.bytedance.sdk.openadsdk.R
import com.frame.reader.ui.ActivityLocalReader
import com.frame.reader.ui.ActivityWebReader
import com.frame.reader.ui.ReaderMenu
import event.ChapterQueryEvent
import app.event.ReaderEvent
import event.ReaderStateEvent
import util.DensityUtils

class ReaderObserver<T : Any>(val caller: Any, val type: Int) : Observer<T> {

    override fun onChanged(t: T) {
        // Types 0 to 3 have their own cases. Every other value, including negative ones, falls
        // through to the LocalBooksFragment branch.
        when (type) {
            // ReaderSettingsPresenter - PageStyle observer
            0 -> {
                val presenter = caller as ReaderSettingsPresenter
                val style = t as PageStyle

                // Each change inflates the whole set of items again, so the row is emptied first;
                // otherwise items would pile up with every emission.
                presenter.binding.infoLayout.removeAllViews()

                // Six entries in a fixed order are added left to right and then followed by the
                // add button, so the row ends with seven children.
                val styles = listOf(
                    PageStyle.imageStyle1,
                    PageStyle.imageStyle2,
                    PageStyle.imageStyle3,
                    PageStyle.colorStyle1,
                    PageStyle.colorStyle2,
                    PageStyle.colorStyle3
                )

                // Inflating with attachToRoot set to true adds each item straight into infoLayout,
                // which is why no addView call follows.
                styles.forEach { thisStyle ->
                    val itemBinding = StyleItemBinding.inflate(
                        LayoutInflater.from(presenter.binding.root.context),
                        presenter.binding.infoLayout,
                        true
                    )

                    // The cast requires infoLayout to be a LinearLayout. Giving every child, the
                    // add button included, a weight of 1 lets all seven share the row's spare
                    // space evenly.
                    itemBinding.root.layoutParams.apply {
                        this as LinearLayout.LayoutParams
                        weight = 1f
                    }

                    thisStyle.applyBackground(itemBinding.civBg)

                    // 背景选中状态
                    if (ReaderSettings.pageStyleData.value == thisStyle) {
                        // The selection is read from ReaderSettings.pageStyleData, not from the
                        // emitted t, and is compared with equals. The selected item gets a 2 dp
                        // accent border, and every other item gets a 1 dp secondary-text border.
                        itemBinding.civBg.setBorderColor(
                            ContextCompat.getColor(presenter.reader, R.color.accent)
                        )
                        itemBinding.civBg.borderWidth = DensityUtils.dp(2f)
                    } else {
                        itemBinding.civBg.setBorderColor(
                            ContextCompat.getColor(presenter.reader, R.color.secondaryTextColor)
                        )
                        itemBinding.civBg.borderWidth = DensityUtils.dp(1f)
                    }

                    // The VIP badge appears only for styles with isVip set. Otherwise it is GONE,
                    // so it takes no space.
                    itemBinding.rbVip.visibility = if (thisStyle.isVip) View.VISIBLE else View.GONE

                    // Each item's click captures its own style and passes it, with the presenter,
                    // to ReaderSettingsPresenter.onSettingsChanged.
                    itemBinding.root.setOnClickListener { ReaderSettingsPresenter.onSettingsChanged(presenter, thisStyle) }
                }

                // 添加"添加"按钮
                val addStyleView = AddStyleBinding.inflate(
                    LayoutInflater.from(presenter.binding.root.context),
                    presenter.binding.infoLayout,
                    true
                ).root

                addStyleView.layoutParams.apply {
                    this as LinearLayout.LayoutParams
                    weight = 1f
                }

                // The trailing add button gets a DispatchClickListener2 built with the presenter
                // and 0.
                addStyleView.setOnClickListener(DispatchClickListener2(presenter, 0))
            }

            // ActivityLocalReader - ReaderEvent observer
            1 -> {
                val reader = caller as ActivityLocalReader
                val event = t as ReaderEvent

                // Any emission triggers a refresh, and the event's contents are never read.
                reader.readerController.refresh()
            }

            // ActivityWebReader - ChapterQueryEvent observer
            2 -> {
                val reader = caller as ActivityWebReader
                val event = t as ChapterQueryEvent

                // getOrNull gives null when chapterIndex is out of range or the list is empty. In
                // that case current?.cid is null and cannot match a non-null chapterId.
                val current = reader.readerController.chapters.getOrNull(reader.readerController.chapterIndex)

                if (event.chapterId == current?.cid) {
                    // The error update is posted through pageView, so it runs later on the view's
                    // message queue instead of inside this callback.
                    reader.viewBinding.pageView.post(
                        WebReaderErrorUpdater(reader, "章节内容查询失败(-101)", true)
                    )
                }
            }

            // ReaderMenu - PageStyle observer - 更新菜单样式
            3 -> {
                val menu = caller as ReaderMenu
                val style = t as PageStyle

                // toColorInt throws on a string it cannot parse. Any Throwable makes the colour
                // fall back to transparent, so a bad menuBgColor leaves both menu bars
                // see-through.
                val menuBgColor = try {
                    style.menuBgColor.toColorInt()
                } catch (e: Throwable) {
                    Color.TRANSPARENT
                }

                // 根据主题模式决定文字颜色
                // 日间模式使用 R.color.primaryTextColor
                // 夜间模式使用 R.color.white
                val textColorRes = if (style.isDark) {
                    R.color.white
                } else {
                    R.color.primaryTextColor
                }

                // The top bar and the bottom bar always get the same background colour.
                menu.viewBinding.llTopMenu.setBackgroundColor(menuBgColor)
                menu.viewBinding.llBottomMenu.setBackgroundColor(menuBgColor)

                // The result may be null; in that case the button fill below falls back to
                // Color.BLACK.
                val colorStateList = ContextCompat.getColorStateList(
                    menu.viewBinding.run {
                        root.context
                    },
                    textColorRes
                )

                // 更新图标颜色
                menu.viewBinding.ivBack.setImageTintList(colorStateList)

                // 更新按钮
                menu.viewBinding.actionButton.setTextColor(colorStateList)
                // This rebuilds the action button's shape with a 100 dp radius on every corner,
                // which rounds the ends fully on a button of ordinary height such as 40 dp. The
                // fill is the text colour's default, the pressed fill is cleared and the stroke is
                // 1.5 dp. The chain ends with build() after every setting is made.
                menu.viewBinding.actionButton.shapeDrawableBuilder.apply {
                    val radius = DensityUtils.dp(100f).toFloat()
                    setRadius(radius, radius, radius, radius)
                    solidColor = colorStateList?.defaultColor ?: Color.BLACK
                    setPressedSolidColor(null)
                    strokeWidth = DensityUtils.dp(1.5f)

                }.build()

                // 更新所有图标颜色
                menu.viewBinding.iconPrimary.setImageTintList(colorStateList)
                menu.viewBinding.iconTertiary.setImageTintList(colorStateList)
                menu.viewBinding.iconSecondary.setImageTintList(colorStateList)
                menu.viewBinding.labelSecond.setTextColor(colorStateList)
                menu.viewBinding.labelFifth.setTextColor(colorStateList)
                menu.viewBinding.labelThird.setTextColor(colorStateList)
                menu.viewBinding.labelFirst.setTextColor(colorStateList)
                menu.viewBinding.labelFourth.setTextColor(colorStateList)

                // 目录
                menu.viewBinding.tvReadMulu.setTextColor(colorStateList)
                // compoundDrawables always returns four slots (left, top, right, bottom), and a
                // slot without a drawable is null, hence the safe call.
                menu.viewBinding.tvReadMulu.compoundDrawables.forEach { drawable ->
                    drawable?.setTintList(colorStateList)
                }

                // 听书
                menu.viewBinding.tvListen.setTextColor(colorStateList)
                menu.viewBinding.tvListen.compoundDrawables.forEach { drawable ->
                    drawable?.setTintList(colorStateList)
                }

                // 换源
                menu.viewBinding.tvReadHuanYuan.setTextColor(colorStateList)
                menu.viewBinding.tvReadHuanYuan.compoundDrawables.forEach { drawable ->
                    drawable?.setTintList(colorStateList)
                }

                // 设置
                menu.viewBinding.tvSetting.setTextColor(colorStateList)
                menu.viewBinding.tvSetting.compoundDrawables.forEach { drawable ->
                    drawable?.setTintList(colorStateList)
                }
            }

            // LocalBooksFragment - ReaderStateEvent observer
            else -> {
                val fragment = caller as LocalBooksFragment
                val event = t as ReaderStateEvent

                // The list is reloaded only while the fragment's storagePermissionGranted flag is
                // set. Otherwise the event is dropped and not saved for later.
                if (fragment.storagePermissionGranted) {
                    fragment.updateBookList()
                }
            }
        }
    }
}
