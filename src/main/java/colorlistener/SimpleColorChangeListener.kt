package colorlistener

import app.binding.ColorPickerBinding
import com.jaredrummler.android.colorpicker.ColorPickerView
import r.ResourceColors

/**
 * The simple colour picker's change: the value text shows the colour and keeps it as its tag (the confirm button
 * reads it there), and the lower preview shows it. kind 1 is the page-style font colour.
 */
class SimpleColorChangeListener(private val binding: ColorPickerBinding, private val kind: Int) :
    ColorPickerView.OnColorChangedListener {
    override fun onColorChanged(newColor: Int) {
        binding.valueText.text = ResourceColors.formatColor(newColor)
        binding.valueText.setTag(2131296682, newColor)
        binding.previewBottom.setColor(newColor)
    }
}
