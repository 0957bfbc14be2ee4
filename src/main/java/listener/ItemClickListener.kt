package listener

import adapter.OnItemClickListener
import com.frame.reader.font.bean.FontData
import com.frame.reader.font.provider.ItemBookFontMyProvider

/** A font row's click (kind 0: the "my fonts" list): the tapped font becomes the chosen one, unless it already is. */
class ItemClickListener(private val provider: ItemBookFontMyProvider, private val kind: Int) : OnItemClickListener<Any> {
    override fun onItemClick(position: Int, item: Any) {
        val font = item as FontData
        if (provider.viewModel.fontId != font.font_id) provider.viewModel.setFontData(font)
    }
}
