/*
 * Shows the user's reading level on a screen. When the fragment first lazily creates its content,
 * it shows a loading dialog, fetches the level details off the main thread and clears the login
 * state on a 401 reply. On success, it fills a non-looping banner with one card per level and
 * lists the same levels in a recycler view. The header labels are drawn first for the user's
 * current level, then again for whichever banner page is selected. On failure, the reply's message
 * is shown instead.
 */
package userlevel

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import core.AppContext
import app.binding.FragmentUserLevelBinding
import app.binding.LoadingItemBinding
import app.ui.CommonUtils
import app.net.showToast as show
import com.mileno.book.common.usercenter.UserApiService
import com.mileno.book.common.usercenter.level.provider.ItemUserLevelDetailInfo
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.fragment.StatefulFragment as BaseFragment
import io.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.wcy.common.net.ApiException
import userlevel2.UserLevelData
import util.format
import adapter.MultiTypeAdapter

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_user_level")
class UserLevelFragment : BaseFragment() {

    /**
     * Built lazily from the fragment's layoutInflater; createContentView hands its root to the
     * base fragment.
     */
    private val binding by ViewModelLazy2(FragmentUserLevelBinding::class, { layoutInflater })

    /**
     * Labels are 1-based while indices are 0-based. For index 0 of 3 levels, the code shows LV1,
     * hides the previous label and shows LV2 as next. On the last index the next label is hidden.
     */
    private fun updateLevelViews(currentLevelIndex: Int, levelCount: Int, readChapters: Int) {
        binding.tvLevel.text = "LV${currentLevelIndex + 1}"
        val prevIndex = currentLevelIndex - 1
        if (prevIndex >= 0) {
            binding.tvLevelPrev.isVisible = true
            binding.tvLevelPrev.text = "LV${prevIndex + 1}"
        } else {
            binding.tvLevelPrev.isVisible = false
        }
        val nextIndex = currentLevelIndex + 1
        if (nextIndex < levelCount) {
            binding.tvLevelNext.isVisible = true
            binding.tvLevelNext.text = "LV${nextIndex + 1}"
        } else {
            binding.tvLevelNext.isVisible = false
        }
        binding.tvReadChapters.text = "已读 $readChapters 章节"
    }

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * Lazy, so the type registration runs once, on first use in the success path.
     */
    private val detailAdapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(UserLevelData::class.java, ItemUserLevelDetailInfo())
        }
    }

    /**
     * The IO block runs initTask before the request. Any thrown error becomes a failed result
     * through ApiException, so the UI code below always receives a response object.
     */
    override fun onLazyCreate() {
        super.onLazyCreate()
        lifecycleScope.launch {
            DialogUtils.showLoading(this@UserLevelFragment)
            val data = withContext(Dispatchers.IO) {
                AppContext.config.initTask().run()
                val response = try {
                    UserApiService.get().getLevelDetail()
                } catch (e: Throwable) {
                    Log.e("ApiCaller", "request error", e)
                    ApiException.from(e).toResult()
                }
                // 401 means the login is no longer valid
                if (response.code == 401) {
                    Log.e("ApiCaller", "request auth invalid")
                    // Clears the login state for a 401, whether the server returned it or an
                    // exception was converted into it.
                    AppContext.config.initTask().clear()
                }
                response
            }
            // Hidden before the result is checked, so the dialog closes on both success and
            // failure.
            hideLoading()
            if (data.isSuccess) {
                val detail = data.requireData()
                val list = detail.levelList
                val read = detail.chaptersRead

                // If the current level is missing from the list, indexOfFirst gives -1; clamping
                // selects the first card instead of an invalid position.
                val index = list.indexOfFirst {
                    it.levelId == detail.currentLevel.levelId
                }.coerceAtLeast(0)

                updateLevelViews(index, list.size, read)

                binding.banner.setAdapter(
                    object : BannerAdapter<UserLevelData, LevelViewHolder>(list) {

                        override fun onCreateHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
                            return LevelViewHolder(LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                        }

                        override fun onBindView(holder: LevelViewHolder, data: UserLevelData, position: Int, size: Int) {
                            holder.binding.apply {
                                layout.setBackgroundResource(data.levelBadge)
                                image.setImageResource(data.levelIcon)
                                // Uses the index captured at load, not the selected page. Cards
                                // below the user's level read as reached, the user's own card as
                                // current, and cards above it as next level.
                                thirdText.text = if (index > position) {
                                    "已达成"
                                } else if (index < position) {
                                    "下一等级"
                                } else {
                                    "当前等级"
                                }
                                secondText.text = data.levelName
                                fourthText.text = "已读章节数" + read.format() + "章"

                                // The bar spans from this level's chapter threshold to the next
                                // level's. For the last level, the next threshold is the fixed
                                // cap.
                                val left = list.getOrNull(position)?.needChapterNum ?: 0
                                // The highest level has no next threshold, so a large cap is used
                                val right = list.getOrNull(position + 1)?.needChapterNum ?: 1000000
                                // Once the reader is past the next threshold, a 1-of-1 bar shows
                                // as full.
                                if (read > right) {
                                    progress.max = 1
                                    progress.progress = 1
                                } else {
                                    // Example: left 100, right 300. With read 150, max is 200 and
                                    // progress is 50. With read 50, progress clamps to 0. A max of
                                    // at least 1 keeps the bar valid when two thresholds are
                                    // equal.
                                    val max = (right - left).coerceAtLeast(1)
                                    val progressValue = (read - left).coerceAtLeast(0).coerceAtMost(max)
                                    progress.max = max
                                    progress.progress = progressValue
                                }
                                fifthText.text = "${left.format()}章"
                                firstText.text = "${right.format()}章"
                            }
                        }
                    }
                ).setBannerGalleryEffect(16, 12, 0.9F).isAutoLoop(false)
                    .addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        override fun onPageSelected(position: Int) {
                            // Re-labels the header for the page being viewed, so it can show a
                            // level other than the user's.
                            updateLevelViews(position, list.size, read)
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }
                    }).start()
                // Opens the banner on the user's level card after the banner has started.
                binding.banner.setCurrentItem(index)

                binding.recyclerView.adapter = detailAdapter
                // Clearing first keeps a repeated load from adding duplicate rows.
                detailAdapter.items.clear()
                detailAdapter.items.addAll(list)
                detailAdapter.notifyDataSetChanged()
            } else {
                // On failure, the result's message is shown through the aliased toast helper.
                data.message.show()
            }
        }
    }

    /**
     * Holds the generated item binding so onBindView can reach the card's views directly.
     */
    class LevelViewHolder(val binding: LoadingItemBinding) : RecyclerView.ViewHolder(binding.root)
}
