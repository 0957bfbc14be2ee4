package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the reward pages of one activity: the coins the user gave the book, from the rank answer, and the
 * header's progress pair that the reward page (FragmentBookDaShang, which calls this RewardViewModel) shows.
 */
class RewardRankViewModel : ViewModel() {
    val ticketNum = MutableLiveData<String?>()
    val current = MutableLiveData<Int>()
    val total = MutableLiveData<Int>()
}
