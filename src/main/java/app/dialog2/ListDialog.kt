/*
 * Bottom sheet listing builder.items as rows inflated from DialogListItemBinding into
 * itemsContainer. The row at selectedIndex is marked selected, and a tap dismisses the dialog and
 * then reports the row's index to the builder's listener.
 */
package app.dialog2

import com.mileno.book.R
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.DialogListItemBinding

class ListDialog(builder: ListDialogBuilder) : BottomDialog(builder.context) {

    val items = builder.items
    val selectedIndex = builder.selectedIndex
    val itemClickListener = builder.listener

    init {
        setCancelable(builder.cancelable)
        setContentView(R.layout.dialog_list)
        // Null or empty items add no rows.
        if (!items.isNullOrEmpty()) {
            val itemsContainer: LinearLayout = findViewById(R.id.itemsContainer)
            itemsContainer.removeAllViews()
            for ((index, item) in items.withIndex()) {
                val binding = DialogListItemBinding.inflate(
                    LayoutInflater.from(context), itemsContainer, true
                )
                binding.tvItemText.text = item
                // The default selectedIndex of -1 matches no row, so no row is marked.
                binding.itemContainer.isSelected = index == selectedIndex
                binding.itemContainer.setOnClickListener {
                    dismiss()
                    builder.listener?.onClick(this@ListDialog, index)
                }
            }
        }
    }
}
