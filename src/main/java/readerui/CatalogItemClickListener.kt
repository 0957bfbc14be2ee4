package readerui

import android.view.View
import android.widget.AdapterView
import com.frame.reader.ui.ReaderDrawerBinder

/** A catalog row opens its chapter and closes the drawer. */
class CatalogItemClickListener(private val drawer: ReaderDrawerBinder) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val reader = drawer.activity
        val count = reader.readerController.chapters.size
        // The list is shown reversed while the catalog sorts descending.
        val chapter = if (reader.viewModel.hasError) count - 1 - position else position
        if (chapter !in 0 until count) return
        reader.readerController.jumpToChapter(chapter)
        reader.viewBinding.drawerLayout.closeDrawers()
    }
}
