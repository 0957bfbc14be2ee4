/*
 * Shows the user's level ladder: level details load once, then feed a non-looping gallery banner
 * with one card per level, a header of neighbouring level numbers and a list of all levels. It
 * opens on the current level, or the first when none matches. Banner selections return through
 * BannerPageListener into updateLevelViews, which the load also calls.
 */
package app.userlevel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.MultiTypeAdapter
import app.fragment.StatefulFragment as BaseFragment
import app.codec.NumberFormatter
import app.http.cache.tryAwait
import app.levelinfo.LevelDetail
import app.ui.binding.BannerListBinding
import app.ui.binding.LevelBannerItemBinding
import com.mileno.book.common.usercenter.UserApi
import com.mileno.book.common.usercenter.level.provider.ItemUserLevelDetailInfo
import com.youth.banner.adapter.BannerAdapter
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

/**
 * 用户等级页
 */
@SuppressLint("")
class UserLevelFragment : BaseFragment() {
    /**
     * Every view update below goes through this binding; its root is the content view.
     */
    val viewBinding by ViewBindingLazy(BannerListBinding::class, { layoutInflater })

    /**
     * Held as a Lazy, so the adapter is built on first use after data arrives.
     */
    private val adapter = lazy {
        MultiTypeAdapter().apply {
            register(LevelDetail::class.java, ItemUserLevelDetailInfo())
        }
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Runs in the lifecycle scope, so the load is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            showLoading()
            val levelResult = UserApi.levelDetail().tryAwait()
            // Reported before the data check, so loading ends even when the result is null or has
            // no levels.
            notifyActivityLoaded()
            if (levelResult != null && levelResult.levels().isNotEmpty()) {
                val dataList = levelResult.levels()
                val current = levelResult.current()
                // No match yields -1, which the max clamps to 0, opening on the first level.
                var curPos = dataList.indexOfFirst { l -> l.levelId() == current.levelId() }
                curPos = Math.max(curPos, 0)
                // A missing experience value counts as 0.
                val totalExp = levelResult.exp() ?: 0
                updateLevelViews(curPos, dataList.size, totalExp)
                viewBinding.banner
                    .setAdapter(LevelBannerAdapter(dataList, curPos, totalExp))
                    .setBannerGalleryEffect(16, 12, 0.9f)
                    .isAutoLoop(false)
                    .addOnPageChangeListener(BannerPageListener(this@UserLevelFragment, dataList, totalExp))
                    .start()
                viewBinding.banner.setCurrentItem(curPos)
                viewBinding.recyclerList.setAdapter(adapter.value)
                // Clearing first makes a repeated load replace the rows rather than append them.
                adapter.value.items.clear()
                adapter.value.items.addAll(dataList)
                adapter.value.notifyDataSetChanged()
            }
        }
    }

    override fun createContentView(): View = viewBinding.root

    /**
     * Position is 0-based and labels 1-based: position 2 of 5 gives title 3, previous 2, next 4,
     * while position 4 of 5 hides the next label.
     */
    fun updateLevelViews(position: Int, size: Int, totalExp: Int) = "${position + 1}".let {
        viewBinding.titleText.text = it
        if (position > 0) {
            viewBinding.tvLevelPrev.visibility = View.VISIBLE
            viewBinding.tvLevelPrev.text = "$position"
        } else {
            viewBinding.tvLevelPrev.visibility = View.GONE
        }
        if (position < size - 1) {
            viewBinding.tvLevelNext.visibility = View.VISIBLE
            viewBinding.tvLevelNext.text = "${position + 2}"
        } else {
            viewBinding.tvLevelNext.visibility = View.GONE
        }
        viewBinding.footerText.text = "$totalExp"
    }

    /**
     * Every card shares the same current position and total experience; dataList is also read by
     * index for each card's range.
     */
    class LevelBannerAdapter(
        val dataList: List<LevelDetail>,
        private val currentLevel: Int,
        private val exp: Int
    ) : BannerAdapter<LevelDetail, LevelBannerViewHolder>(dataList) {
        override fun onBindView(
            holder: LevelBannerViewHolder,
            data: LevelDetail,
            position: Int,
            size: Int
        ) = data.let {
            holder.binding.container.setBackgroundResource(it.background())
            holder.binding.iconImage.setImageResource(it.icon())
            holder.binding.levelLabel.text = when {
                currentLevel > position -> ""
                currentLevel < position -> ""
                else -> ""
            }
            holder.binding.titleText.text = it.title()
            holder.binding.chapterText
                .text = "${NumberFormatter.format(exp)}\u7ae0"
            // A card's range runs from its level's exp to the next level's; the last card has no
            // next and uses 1000_000 as its end.
            val star = dataList.getOrNull(position)?.exp() ?: 0
            val end = dataList.getOrNull(position + 1)?.exp() ?: 1000_000
            // Experience beyond the range shows a full bar.
            if (exp > end) {
                holder.binding.progressBar.max = 1
                holder.binding.progressBar.progress = 1
            } else {
                // 进度条最大值
                val maxProgress = Math.max(end - star, 1)
                // 进度条分子，进度
                val curProgress = Math.min(Math.max(exp - star, 0), maxProgress)
                // E.g. star 100, end 300, exp 250 gives 150 of 200; exp 50 clamps to 0, and equal
                // bounds still give a max of 1.
                holder.binding.progressBar.max = maxProgress
                holder.binding.progressBar.progress = curProgress
            }
            holder.binding.currentExpText.text = NumberFormatter.format(star).toString()
            holder.binding.nextExpText.text = NumberFormatter.format(end).toString()
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): LevelBannerViewHolder = LevelBannerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            LevelBannerViewHolder(it)
        }
    }

    class LevelBannerViewHolder(
        val binding: LevelBannerItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
