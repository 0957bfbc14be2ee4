/*
 * Collects button items and, on show, adds a bottom-aligned, non-cancelable dialog fragment whose
 * renderer builds one button per item, followed by a cancel button, into the layout's button
 * container. Items are queued with insert, or from action beans through createMultiItemDialog. The
 * renderer reads the live list when the dialog draws. Each tap dismisses the dialog first and then
 * runs that item's callback. cancelListener feeds only the cancel button. The fragment tag is an
 * estimate of the current server time when one is known, otherwise the device clock.
 */
package app.dialog

import com.mileno.book.R
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.net.ServerTime
import util.DensityUtils
import com.dorvilin.ui.textview.RoundButton
import dialog.PublicActionBean

class ButtonDialogBuilder(private val fragmentManager: FragmentManager) {

  /**
   * Insertion order is display order: index 0 goes through addLeftButton, the last index through
   * addRightButton, and every index between becomes a square-cornered button.
   */
  private val items = mutableListOf<ButtonItem>()

  /**
   * Read when the dialog renders, not when show is called; if it is still null then, tapping
   * cancel only dismisses.
   */
  var cancelListener: ((ButtonItem) -> Unit)? = null

  /** The page colours a multi-item dialog is asked for (text, background); the stacked buttons keep their own. */
  class AbsItemConfig {
    class ConfigBuilder(val inputColor: Int, val dialogBackgroundColor: Int)
  }

  companion object {
    /** The form the font page builds its import menu by: one button per item, a tap running the item's action. */
    fun createMultiItemDialog(activity: FragmentActivity, items: Array<PublicActionBean>, config: AbsItemConfig.ConfigBuilder) =
      ButtonDialogBuilder(activity.supportFragmentManager).apply { items.forEach { insert(ButtonItem(it.text, it.action)) } }
  }

  /**
   * Appends the item and returns the builder so calls can chain; duplicate items are kept and each
   * gets its own button.
   */
  fun insert(item: ButtonItem): ButtonDialogBuilder {
    items.add(item)
    return this
  }

  /**
   * The colour and size fields are fixed values, so every item built here looks the same apart
   * from its text and callback.
   */
  class ButtonItem @JvmOverloads constructor(val text: String, @JvmField var listener: ((ButtonItem) -> Unit)? = null) {
    val textSize = 16
    @ColorRes
    val primaryColorRes: Int = R.color.def_theme

    @ColorRes
    val backgroundColorRes = R.color.eui_white

    @ColorRes
    val textColorRes = R.color.gray_02

    @ColorRes
    val strokeColorRes = R.color.gray_02

    /**
     * Alias over listener; both names read and write the same stored function.
     */
    var callback: ((ButtonItem) -> Unit)?
      get() = listener
      set(value) { listener = value }
  }

  /**
   * With no items inserted, nothing is added and the builder is returned, so an empty builder
   * shows no dialog, not even a cancel button.
   */
  fun show(): ButtonDialogBuilder {
    if (items.isNotEmpty()) {
      val dialogFragment = ButtonDialogFragment()
      dialogFragment.contentRenderer = object : ContentRenderer {
        // Shared by the single button, the outer corners of the first and last buttons, and the
        // cancel button.
        private val cornerRadius = DensityUtils.dp(12f)
        private val dividerColor = Color.parseColor("#E7E7E7")

        override fun render(holder: DialogViewHolder, dialog: FragmentBookDetail) {
          // 先从缓存中取，未命中时查找并缓存
          var view = holder.views.get(R.id.button_container)
          if (view == null) {
            view = holder.itemView.findViewById<View>(R.id.button_container)
            holder.views.put(R.id.button_container, view)
          }
          val buttonContainer = view as LinearLayout
          // One item: a single button rounded on all four corners.
          if (items.size == 1) {
            val item = items[0]
            val params = LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              DensityUtils.dp(50f)
            )
            val btn = RoundButton(buttonContainer.context).apply {
              gravity = Gravity.CENTER
              setSolidColor(ContextCompat.getColor(buttonContainer.context, item.backgroundColorRes))
              setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
              setTextColorValue(ContextCompat.getColor(buttonContainer.context, item.textColorRes))
              setStrokeColor(ContextCompat.getColor(buttonContainer.context, item.strokeColorRes))
              text = item.text
              textSize = item.textSize.toFloat()
              setOnClickListener {
                dialog.dismiss()
                item.callback?.invoke(item)
              }
            }
            buttonContainer.addView(btn, params)
          } else if (items.size == 2) {
            // Two items: first and last button joined by a 0.1dp divider, with no middle buttons.
            addLeftButton(dialog, buttonContainer, items[0])
            val divider = View(buttonContainer.context)
            buttonContainer.addView(divider, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(0.1f)))
            divider.setBackgroundColor(dividerColor)
            addRightButton(dialog, buttonContainer, items[1])
          } else if (items.size >= 3) {
            addLeftButton(dialog, buttonContainer, items[0])

            val divider = View(buttonContainer.context)
            divider.setBackgroundColor(dividerColor)
            val dividerParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(0.1f))
            buttonContainer.addView(divider, dividerParam)

            // Index of the last item, which the loop stops before. With 4 items, size is 3, the
            // loop builds indices 1 and 2, and index 3 goes to addRightButton.
            val size = items.size - 1
            for (i in 1 until size) {
              val item = items[i]
              val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp(50f)
              )
              val btn = RoundButton(buttonContainer.context).apply {
                gravity = Gravity.CENTER
                setSolidColor(ContextCompat.getColor(buttonContainer.context, item.backgroundColorRes))
                setCornerRadius(0, 0, 0, 0)
                setTextColorValue(ContextCompat.getColor(buttonContainer.context, item.textColorRes))
                setStrokeColor(ContextCompat.getColor(buttonContainer.context, item.strokeColorRes))
                text = item.text
                textSize = item.textSize.toFloat()
                setOnClickListener {
                  dialog.dismiss()
                  item.callback?.invoke(item)
                }
              }
              buttonContainer.addView(btn, params)

              // Each middle button is followed by a divider, so the last middle one is still
              // separated from the final button.
              val divider = View(buttonContainer.context)
              divider.setBackgroundColor(dividerColor)
              val dividerParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(0.1f))
              buttonContainer.addView(divider, dividerParam)
            }

            addRightButton(dialog, buttonContainer, items[items.size - 1])
          }

          // Built on every render after all item buttons, so it sits below them.
          val cancelItem = ButtonItem("取消")
          cancelItem.callback = EmptyDialogListener
          // The value left in place is cancelListener as read at render time, replacing the
          // EmptyDialogListener set just above.
          cancelItem.callback = cancelListener; val itemCancel = cancelItem
          val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp(50f)
          )
          // The 10dp top margin separates the cancel button from the item group.
          params.setMargins(0, DensityUtils.dp(10f), 0, 0)
          val btnCalcel = RoundButton(buttonContainer.context).apply {
            gravity = Gravity.CENTER
            // Cancel uses fixed colour resources, not an item's fields.
            setSolidColor(ContextCompat.getColor(buttonContainer.context, R.color.def_theme))
            setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            setTextColorValue(ContextCompat.getColor(buttonContainer.context, R.color.gray_02))
            setStrokeColor(ContextCompat.getColor(buttonContainer.context, R.color.gray_02))
            text = itemCancel.text
            textSize = itemCancel.textSize.toFloat()
            setOnClickListener {
              dialog.dismiss()
              itemCancel.callback?.invoke(itemCancel)
            }
          }
          buttonContainer.addView(btnCalcel, params)
        }

        // First button of a group: rounded on the corners given by the first two radius arguments
        // and square on the others, so it meets the divider below.
        private fun addLeftButton(dialog: FragmentBookDetail, buttonContainer: LinearLayout, item: ButtonItem) {
          val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp(50f)
          )
          val btn = RoundButton(buttonContainer.context).apply {
            gravity = Gravity.CENTER
            setSolidColor(ContextCompat.getColor(buttonContainer.context, item.backgroundColorRes))
            setCornerRadius(cornerRadius, cornerRadius, 0, 0)
            setTextColorValue(ContextCompat.getColor(buttonContainer.context, item.textColorRes))
            setStrokeColor(ContextCompat.getColor(buttonContainer.context, item.strokeColorRes))
            text = item.text
            textSize = item.textSize.toFloat()
            setOnClickListener {
              dialog.dismiss()
              item.callback?.invoke(item)
            }
          }
          buttonContainer.addView(btn, params)
        }

        // Mirror of addLeftButton for the last item, rounding only the corners given by the last
        // two radius arguments.
        private fun addRightButton(dialog: FragmentBookDetail, buttonContainer: LinearLayout, item: ButtonItem) {
          val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dp(50f)
          )
          val btn = RoundButton(buttonContainer.context).apply {
            gravity = Gravity.CENTER
            setSolidColor(ContextCompat.getColor(buttonContainer.context, item.backgroundColorRes))
            setCornerRadius(0, 0, cornerRadius, cornerRadius)
            setTextColorValue(ContextCompat.getColor(buttonContainer.context, item.textColorRes))
            setStrokeColor(ContextCompat.getColor(buttonContainer.context, item.strokeColorRes))
            text = item.text
            textSize = item.textSize.toFloat()
            setOnClickListener {
              dialog.dismiss()
              item.callback?.invoke(item)
            }
          }
          buttonContainer.addView(btn, params)
        }
      }
      dialogFragment.cancelable = false
      dialogFragment.bottomAligned = true
      dialogFragment.layoutRes = R.layout.dialog_button
      dialogFragment.animationStyle = R.style.bottom_aligned_dialog_animation
      // 有服务器时间时按服务器时间生成 tag
      val serverTime = ServerTime.serverTime
      // Server time counts as known only when positive. Example: serverTime 1,000,000 synced at
      // elapsed 5,000, with elapsed now 8,000, gives tag 1,003,000.
      val tag = if (serverTime > 0L) {
        SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + serverTime
      } else {
        System.currentTimeMillis()
      }
      // commitAllowingStateLoss lets show run even after the host saved its state; the add is then
      // not kept in that saved state.
      fragmentManager.beginTransaction().add(dialogFragment, tag.toString()).commitAllowingStateLoss()
    }
    return this
  }
}
