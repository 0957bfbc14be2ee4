package listener

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.frame.reader.ui.ReaderMenu
import kotlinx.coroutines.launch
import ui.click.addToShelf

/** kind 3: the menu's add-to-shelf entry puts the open book on the shelf. */
class MenuActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val menu = target as ReaderMenu
                menu.activity.lifecycleScope.launch { addToShelf() }
            }
        }
    }
}
