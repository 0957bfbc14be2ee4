/*
 * Builds and shows a bottom action sheet: callers add ActionItems with insert, in the order they
 * will be listed, then call show, which does nothing when no items were added. show creates an
 * ActionSheetDialog and gives it a ParcelableBean whose bind builds the buttons into the layout's
 * actions container when the dialog binds its views. Buttons are styled by position: one item is
 * fully rounded, two or more get a top button, square middle buttons and a bottom button with
 * hairline dividers between them. A separate cancel button always follows, 10dp lower. The items
 * list and listener are read at bind time, not when show is called.
 */
package app.dialog

import com.mileno.book.R
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.dorvilin.ui.textview.RoundButton
import util.DensityUtils as DensityUtil

class ActionSheetBuilder(private val manager: FragmentManager) {

    /**
     * One entry in the sheet; text is the button label, and its colors and size are fixed for
     * every item.
     */
    class ActionItem(val text: String, val filename: String? = null) {

        @ColorRes
        val pressedColor = R.color.button_pressed

        @ColorRes
        val backgroundColor = R.color.button_normal

        @ColorRes
        val textColor = R.color.button_text

        @ColorRes
        val strokeColor = R.color.button_text

        val textSize = 16

        /**
         * Runs when the item's button is clicked; a one-item sheet fills this with the builder's
         * listener if it is still null.
         */
        @JvmField
        var callback: ((item: ActionItem) -> Unit)? = null
    }

    /**
     * Items in display order; duplicates are kept and each gets its own button.
     */
    private val items: ArrayList<ActionItem> = ArrayList()
    /**
     * The action of a one-item sheet's item when the item has none of its own; with more items, the cancel item's
     * callback.
     */
    var listener: ((item: ActionItem) -> Unit)? = null

    /**
     * Returns the builder for chaining whether or not a dialog was shown.
     */
    fun show(): ActionSheetBuilder {
        if (items.isNotEmpty()) {
            val dialog = ActionSheetDialog()
            dialog.layoutResId = R.layout.action_sheet
            // The bean holds the building logic and captures this builder, so items and listener
            // are read when bind runs.
            dialog.listener = object : ParcelableBean() {

                // Corner radius used for rounded corners on the outer buttons and the cancel
                // button.
                private val dp = DensityUtil.dp(12f)

                private val dividerColor = Color.parseColor("#E7E7E7")

                override fun bind(
                    holder: ViewHolder,
                    dialog: BaseBottomDialog
                ) {
                    val actions = holder.getView<LinearLayout>(R.id.actions)
                    // Layout by count, e.g. four items give start(items[0]), divider, items[1],
                    // divider, items[2], divider, end(items[3]).
                    if (items.size == 1) {
                        val item = items[0]
                        // This writes into the caller's item, so the builder's listener stays
                        // attached to it after the sheet closes.
                        if (item.callback == null) item.callback = this@ActionSheetBuilder.listener
                        val button = RoundButton(actions.context)
                        button.gravity = Gravity.CENTER
                        button.setSolidColor(
                            ContextCompat.getColor(
                                actions.context,
                                item.backgroundColor
                            )
                        )
                        // All four corners rounded, since the lone button is both first and last.
                        button.setCornerRadius(
                            dp, dp, dp,
                            dp
                        )
                        button.setTextColorValue(ContextCompat.getColor(actions.context, item.textColor))
                        button.setStrokeColor(
                            ContextCompat.getColor(
                                actions.context,
                                item.strokeColor
                            )
                        )
                        button.text = item.text
                        button.textSize = item.textSize.toFloat()
                        button.setOnClickListener(SingleItemClickListener(dialog, item, 0))
                        actions.addView(
                            button,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                DensityUtil.dp(50f)
                            )
                        )
                    } else if (items.size == 2) {
                        addStartButton(dialog, actions, items[0])
                        addDivider(actions)
                        addEndButton(dialog, actions, items[1])
                    } else if (items.size >= 3) {
                        addStartButton(dialog, actions, items[0])
                        addDivider(actions)
                        // Middle items are indices 1 to size-2; with exactly three items only
                        // items[1] is here.
                        for (i in 1 until items.size - 1) {
                            val button = RoundButton(actions.context)
                            button.gravity = Gravity.CENTER
                            val item = items[i]
                            button.setSolidColor(
                                ContextCompat.getColor(
                                    actions.context,
                                    item.backgroundColor
                                )
                            )
                            // Middle buttons are square so they join the rounded start and end
                            // buttons.
                            button.setCornerRadius(0, 0, 0, 0)
                            button.setTextColorValue(
                                ContextCompat.getColor(
                                    actions.context,
                                    item.textColor
                                )
                            )
                            button.setStrokeColor(
                                ContextCompat.getColor(
                                    actions.context,
                                    item.strokeColor
                                )
                            )
                            button.text = item.text
                            button.textSize = item.textSize.toFloat()
                            // Middle buttons use DismissItemClickListener, while the start button
                            // uses ItemDismissClickListener and the end button uses
                            // SingleItemClickListener.
                            button.setOnClickListener(
                                DismissItemClickListener(
                                    dialog,
                                    item
                                )
                            )
                            actions.addView(
                                button,
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    DensityUtil.dp(50f)
                                )
                            )
                            // A divider follows every middle button, so the end button is always
                            // separated from the one above it.
                            addDivider(actions)
                        }
                        addEndButton(dialog, actions, items.last())
                    }
                    // Built fresh on every bind; its callback defaults to the no-op so a click
                    // only closes.
                    val cancel = ActionItem("取消")
                    cancel.callback = NoopItemAction
                    // With more items the builder's listener, if one was set, runs on cancel; a one-item sheet's
                    // listener is its item's action, so there cancel only closes.
                    if (items.size > 1) cancel.callback = this@ActionSheetBuilder.listener
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            DensityUtil.dp(50f)
                        )
                    // The 10dp top margin sets the cancel button apart from the action group.
                    layoutParams.setMargins(0, DensityUtil.dp(10f), 0, 0)
                    val cancelButton = RoundButton(actions.context)
                    // The same effect as Gravity.CENTER, written as its two parts.
                    cancelButton.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    cancelButton.setSolidColor(
                        ContextCompat.getColor(
                            actions.context,
                            R.color.button_pressed
                        )
                    )
                    cancelButton.setCornerRadius(
                        dp, dp, dp,
                        dp
                    )
                    cancelButton.setTextColorValue(ContextCompat.getColor(actions.context, R.color.button_text))
                    cancelButton.setStrokeColor(ContextCompat.getColor(actions.context, R.color.button_text))
                    cancelButton.text = "取消"
                    cancelButton.textSize = 16f
                    cancelButton.setOnClickListener(
                        SingleItemClickListener(
                            dialog,
                            cancel,
                            0
                        )
                    )
                    // Added last, so cancel sits below every item button.
                    actions.addView(cancelButton, layoutParams)
                }

                private fun addStartButton(
                    dialog: BaseBottomDialog,
                    actions: LinearLayout,
                    item: ActionItem
                ) {
                    val button = RoundButton(actions.context)
                    button.gravity = Gravity.CENTER
                    button.setSolidColor(
                        ContextCompat.getColor(
                            actions.context,
                            item.backgroundColor
                        )
                    )
                    // Only the first two radius arguments are rounded, matching the end button,
                    // which rounds only the last two.
                    button.setCornerRadius(
                        dp, dp, 0,
                        0
                    )
                    button.setTextColorValue(ContextCompat.getColor(actions.context, item.textColor))
                    button.setStrokeColor(
                        ContextCompat.getColor(
                            actions.context,
                            item.strokeColor
                        )
                    )
                    button.text = item.text
                    button.textSize = item.textSize.toFloat()
                    button.setOnClickListener(ItemDismissClickListener(dialog, item))
                    actions.addView(
                        button,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            DensityUtil.dp(50f)
                        )
                    )
                }

                private fun addDivider(actions: LinearLayout) {
                    val divider = View(actions.context)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtil.dp(0.1f)
                    )
                    divider.setBackgroundColor(dividerColor)
                    actions.addView(divider, layoutParams)
                }

                private fun addEndButton(
                    dialog: BaseBottomDialog,
                    actions: LinearLayout,
                    item: ActionItem
                ) {
                    val button = RoundButton(actions.context)
                    button.gravity = Gravity.CENTER
                    button.setSolidColor(
                        ContextCompat.getColor(
                            actions.context,
                            item.backgroundColor
                        )
                    )
                    button.setCornerRadius(
                        0, 0, dp,
                        dp
                    )
                    button.setTextColorValue(ContextCompat.getColor(actions.context, item.textColor))
                    button.setStrokeColor(
                        ContextCompat.getColor(
                            actions.context,
                            item.strokeColor
                        )
                    )
                    button.text = item.text
                    button.textSize = item.textSize.toFloat()
                    button.setOnClickListener(
                        SingleItemClickListener(dialog, item, 0)
                    )
                    actions.addView(
                        button,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            DensityUtil.dp(50f)
                        )
                    )
                }
            }
            // Dialog flags and theme are set before the transaction adds the fragment.
            dialog.cancelable = false
            dialog.fullscreen = true
            dialog.themeResId = R.style.AppTheme_FullscreenDialog
            manager.beginTransaction().apply {
                // The current time in milliseconds is used as the fragment tag, so sheets shown at
                // different moments get different tags.
                add(dialog, System.currentTimeMillis().toString())
                // Allowing state loss keeps the commit from throwing if the host state is already
                // saved, though the sheet may then not be restored.
                commitAllowingStateLoss()
            }
        }
        return this
    }

    /**
     * Appends to the end of the list; the order of insert calls is the order shown.
     */
    fun insert(item: ActionItem): ActionSheetBuilder {
        items.add(item)
        return this
    }
}
