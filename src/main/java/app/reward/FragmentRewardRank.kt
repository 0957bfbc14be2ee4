/*
 * Shows the top three of a book's reward ranking in a scroll view whose loading and error states
 * are handled by the base fragment. Loading goes through the activity-scoped view model, which
 * receives this fragment both on first lazy creation and on retry. Each bind method fills one
 * podium slot with an avatar, a nickname and a coin amount.
 */
package app.reward

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ProfileBinding
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import app.ranking.UserRankUserData
import app.ui.util.loadUrlWithOptions
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.viewmodel.RewardRankViewModel as RewardViewModel

@SuppressLint("SetTextI18n")
class FragmentRewardRank: BaseFragment() {
    companion object {
        const val PLACEHOLDER = 0
    }

    val viewBinding: ProfileBinding by ViewModelLazy2(ProfileBinding::class, { layoutInflater })
    val viewModel: RewardViewModel by activityViewModels()
    /**
     * Empty when the bookId argument is absent.
     */
    val bookId by lazy { arguments?.getString("bookId").orEmpty() }

    override fun createContentView() = viewBinding.root

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Runs in lifecycleScope, so the load is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            viewModel.loadRewardDataSuspend(this@FragmentRewardRank)
        }
        viewBinding.actionButton.setOnClickListener {
        }
    }

    /**
     * Re-runs the same load as onLazyCreate.
     */
    override fun onRetry() {
        lifecycleScope.launch {
            viewModel.loadRewardDataSuspend(this@FragmentRewardRank)
        }
    }

    /**
     * Loading and error states replace this scroll view rather than the whole root.
     */
    override fun getLoadTargetView() = viewBinding.scrollView

    override fun usesLoadSir() = true

    /**
     * Rank three writes to the fourth avatar and label and the sixth label; for example, midou 250
     * shows "250金币".
     */
    fun bindRankThree(userInfo: UserRankUserData) {
        viewBinding.fourthAvatar.loadUrlWithOptions(userInfo.avatar)
        viewBinding.fourthLabel.text = userInfo.nickname
        viewBinding.sixthLabel.text = "${userInfo.midou}金币"
        viewBinding.thirdFrame.setOnClickListener {

        }
    }

    /**
     * Rank two writes to the third avatar and label and the seventh label.
     */
    fun bindRankTwo(userInfo: UserRankUserData) {
        viewBinding.thirdAvatar.loadUrlWithOptions(userInfo.avatar)
        viewBinding.thirdLabel.text = userInfo.nickname
        viewBinding.seventhLabel.text = "${userInfo.midou}金币"
        viewBinding.secondFrame.setOnClickListener {

        }
    }

    /**
     * Rank one writes to the second avatar and label and the fifth label, so view names don't
     * match rank numbers.
     */
    fun bindRankOne(userInfo: UserRankUserData) {
        viewBinding.secondAvatar.loadUrlWithOptions(userInfo.avatar)
        viewBinding.secondLabel.text = userInfo.nickname
        viewBinding.fifthLabel.text = "${userInfo.midou}金币"
        viewBinding.firstFrame.setOnClickListener {

        }
    }
}
