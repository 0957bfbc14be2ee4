package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the reward pages of one activity: the coins the user gave the book, from the rank answer. */
class RewardRankViewModel : ViewModel() {
    val ticketNum = MutableLiveData<String?>()
}
