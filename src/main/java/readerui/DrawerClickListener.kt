package readerui

import android.view.View
import com.frame.reader.ui.ReaderDrawerBinder

/** kind 0: the catalog's "bottom" button scrolls to its last row. */
class DrawerClickListener(private val drawer: ReaderDrawerBinder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> drawer.viewBinding.lvCatalog.setSelection(drawer.catalogAdapter().count - 1)
        }
    }
}
