/*
 * Builds a scaled dialog from a CommonDialogBuilder's settings, all inside the constructor. It
 * inflates dialog_common, then shows or hides the title, message, close button, optional content
 * binding and up to two buttons, depending on which values are set. The content binding is created
 * by reflection from contentClass and handed to onContentInflated. Both buttons report their index
 * (0 or 1) to contentBinder, after dismissing the dialog when autoDismiss is true.
 */
package app.dialog2

import com.mileno.book.R
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import databinding.DialogCommonBinding

class CommonDialog(builder: CommonDialogBuilder) : ScaledDialog(builder.context) {

    val dialogContext: Context = builder.context

    val title = builder.title
    val titleCentered = builder.titleCentered

    val showCloseButton = builder.showCloseButton

    val message = builder.message
    val messageCentered = builder.messageCentered

    val buttons = builder.buttons

    val contentBinder = builder.contentBinder

    val contentClass = builder.contentClass

    val onContentInflated = builder.onContentInflated

    val autoDismiss = builder.autoDismiss

    val layout: DialogCommonBinding

    var contentBinding: ViewBinding? = null

    init {
        setCancelable(builder.cancelable)
        setOnDismissListener(null)

        setContentView(R.layout.dialog_common)
        // The binding is attached to the root view that setContentView already created, rather
        // than inflating a second copy.
        val rootView: View = findViewById(R.id.dialogCommonRoot)
        layout = DialogCommonBinding.bind(rootView)

        if (!title.isNullOrEmpty()) {
            layout.tvDialogTitle.visibility = View.VISIBLE
            layout.tvDialogTitle.text = title
            val layoutParams = layout.tvDialogTitle.layoutParams as FrameLayout.LayoutParams
            // Gravity is set on the FrameLayout params to place the title view itself within its
            // parent, whereas the message sets the gravity of its text inside its own view.
            layoutParams.gravity = if (titleCentered) Gravity.CENTER_HORIZONTAL else Gravity.START
            layout.tvDialogTitle.layoutParams = layoutParams
        } else {
            layout.tvDialogTitle.visibility = View.GONE
        }

        if (!message.isNullOrEmpty()) {
            layout.tvDialogMessage.visibility = View.VISIBLE
            layout.tvDialogMessage.text = message
            layout.tvDialogMessage.gravity = if (messageCentered) Gravity.CENTER_HORIZONTAL else Gravity.START
        } else {
            layout.tvDialogMessage.visibility = View.GONE
        }

        if (showCloseButton) {
            layout.vDialogClose.visibility = View.VISIBLE
            layout.vDialogClose.setOnClickListener {
                dismiss()
            }
        } else {
            layout.vDialogClose.visibility = View.GONE
        }

        if (contentClass != null) {
            layout.contentViewContainer.visibility = View.VISIBLE
            layout.contentViewContainer.removeAllViews()
            // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
            val binding = contentClass.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, LayoutInflater.from(dialogContext), layout.contentViewContainer, true) as ViewBinding?
            contentBinding = binding
            // The true argument already attached the content to the container; onContentInflated
            // receives the binding with this dialog as receiver, so it can fill in the content's
            // views.
            onContentInflated?.invoke(this, binding!!)
        } else {
            layout.contentViewContainer.visibility = View.GONE
        }

        // The positive button needs a non-empty first entry: buttons ["OK"] shows only it, while
        // ["", "Cancel"] hides it and shows only the negative one.
        if (!buttons.isNullOrEmpty() && !buttons.firstOrNull().isNullOrEmpty()) {
            layout.btnDialogPositive.visibility = View.VISIBLE
            layout.btnDialogPositive.text = buttons.firstOrNull()
            layout.btnDialogPositive.setOnClickListener {
                // Dismissal happens before the callback runs; with autoDismiss false the dialog
                // stays open after the click.
                if (autoDismiss) dismiss()
                contentBinder?.invoke(this, 0)
            }
        } else {
            layout.btnDialogPositive.visibility = View.GONE
        }

        // Only the first two entries are used, and any further buttons are ignored.
        if (!buttons.isNullOrEmpty() && !buttons.getOrNull(1).isNullOrEmpty()) {
            layout.btnDialogNegative.visibility = View.VISIBLE
            layout.btnDialogNegative.text = buttons[1]
            layout.btnDialogNegative.setOnClickListener {
                if (autoDismiss) dismiss()
                contentBinder?.invoke(this, 1)
            }
        } else {
            layout.btnDialogNegative.visibility = View.GONE
        }
    }

    companion object {
        const val defaultStyle = 0
    }
}
