package drarator.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.list.BookWallList

class WanJieViewModel : ViewModel() {
    /**
     * Starts empty, so observers never receive null before loading.
     */
    val items :MutableLiveData<BookWallList> = MutableLiveData(BookWallList())
}
