/*
 * Builds one row per entry of ThemeOptions.themes inside binding.content and marks the current
 * theme. Tapping a row asks ThemeManager to switch to that theme and, on success, resets the
 * activity.
 */
package com.mileno.book.common.usercenter

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.fragment.StatefulFragment as BaseFragment
import app.ui.binding.IconTextItemBinding
import app.ui.binding.LayoutPairBinding
import app.usercenter.ThemeManager
import theme.ThemeOptions
import viewbinding.ext.viewBinding as bindingLazy

class ThemePickerFragment : BaseFragment() {
    companion object {
        const val initialPosition = 0
    }

    val binding by bindingLazy<LayoutPairBinding>()

    override fun createContentView(): View {
        return binding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Each pair holds a key in first and a label in second; inflating with attachToRoot true
        // adds the row straight into content.
        ThemeOptions.themes.forEach { theme ->
            val partBinding =
                IconTextItemBinding.inflate(LayoutInflater.from(context), binding.content, true)
            partBinding.label.setText(theme.second)
            // Only the row whose key equals the current theme's key shows the mark.
            partBinding.ivMark.isVisible = theme.first == ThemeOptions.current().key
            partBinding.root.setOnClickListener {
                // The marks are set once when the rows are built, so a successful switch resets
                // the activity rather than updating rows in place; a false result changes nothing.
                if (ThemeManager.setCurrentTheme(theme.first)) {
                    activity?.let { context ->
                        context.reset()
                    }
                }
            }
        }

    }
}
