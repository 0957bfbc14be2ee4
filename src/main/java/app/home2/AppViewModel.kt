/*
 * Holds screen state: an optional item, an observable page index starting at 0, a page count, and
 * a read-only view of the result.
 */
package app.home2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.ThemeRegistry
import app.book.say.TagData as ListItem
import app.booklabel.BookLabelData as SessionData
import java.util.Random

class AppViewModel : ViewModel() {

    var session: ListItem? = null

    var currentPage: MutableLiveData<Int> = MutableLiveData(0)

    var pageCount = 0

    val resultLiveData = MutableLiveData<SessionData>()
    val result: LiveData<SessionData> = resultLiveData


    override fun onCleared() {
        super.onCleared()
        // On clearing, sets the accent color to a random palette entry chosen from indexes 0 to 3.
        ThemeRegistry.accentColor = ThemeRegistry.palette[Random().nextInt(4)]
    }

}
