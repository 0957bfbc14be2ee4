/*
 * Shows a writer's statistics screen. On init it fetches stats for the uuid argument, stores read
 * and income pairs per period in statPairs, then selects the default tab. Three caption views act
 * as tabs that choose which pair fills two text fields, and three other captions open explanation
 * dialogs. Until statPairs is filled, any tab shows zeros.
 */
package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import me.BaseFragment2
import app.util2.setDebouncedClickListener as clickDebounce
import com.alibaba.android.arouter.facade.annotation.Route
import com.mileno.book.common.evdetor.WriterApi
import app.ui.binding.DetailScrollBinding
import viewbinding.ext.viewBinding
import util.CollectionUtil
import kotlinx.coroutines.launch
import app.widget.DialogHelper

@Route(path = "/app/fragment_writer_writing_data")
class WriterDataFragment : BaseFragment2() {

    val viewBinding: DetailScrollBinding by viewBinding()

    /**
     * Missing arguments or a missing uuid yield an empty string, which is still passed to
     * getWriterStat.
     */
    val uuid: String by lazy {
        arguments?.getString("uuid") ?: ""
    }

    /**
     * Indexed by tab position: 0 is day, 1 week and 2 month; 3 and 4 are zero pairs, and 5 holds
     * the totals. The three tabs wired in initListener use only indexes 0 to 2.
     */
    val statPairs = ArrayList<Pair<Int, Int>>()

    override fun initView() {
        super.initView()
        lifecycleScope.launch {
            val response = tryAwait(WriterApi.getWriterStat(uuid)) {
                showError()
            }
            // On failure showError has already run, and returning here leaves statPairs and the
            // tab state unchanged.
            response ?: return@launch
            response.apply {
                // Cleared first so that a repeated init still puts the totals at index 5 instead
                // of appending after them.
                statPairs.clear()
                statPairs.add(dayRead to dayIncome)
                statPairs.add(weekRead to weekIncome)
                statPairs.add(monthRead to monthIncome)
                statPairs.add(0 to 0)
                statPairs.add(0 to 0)
                statPairs.add(totalFollow to totalIncome)
            }
            selectTab(defaultTab)
        }
    }

    override fun createContentView(context: Context): View = viewBinding.root

    override fun loadSirTarget(): View = viewBinding.contentLayout

    override fun reloadListener() = LoadDataReloadListener(this)

    override fun getTitle(): String = "写作数据"

    fun showBackButton(): Boolean {
        return true
    }

    override fun showTitleBar(): Boolean {
        return true
    }

    override fun initListener() {
        viewBinding.captionNine.clickDebounce {
            selectTab(0)
        }
        viewBinding.captionEleven.clickDebounce {
            selectTab(1)
        }
        viewBinding.captionFour.clickDebounce {
            selectTab(2)
        }
        viewBinding.captionSix.clickDebounce {
            DialogHelper.showSimpleDialogFragment(this@WriterDataFragment, message = "作家排名：指您作品的浏览量在平台全部作家中的综合排名。")
        }
        viewBinding.captionThree.clickDebounce {
            DialogHelper.showSimpleDialogFragment(this@WriterDataFragment, message = "作家竞争力：指您作品获得的打赏金币和订阅金币的总值。")
        }
        viewBinding.captionEight.clickDebounce {
            DialogHelper.showSimpleDialogFragment(this@WriterDataFragment, message = "订阅排名：指您的作品被订阅人数排名")
        }
    }

    fun selectTab(pos: Int) {
        val imageViews = arrayListOf(
            viewBinding.captionNine,
            viewBinding.captionEleven,
            viewBinding.captionFour
        )
        imageViews.forEachIndexed { index, view ->
            view.isSelected = pos == index
        }
        // An index outside statPairs, such as any tab chosen before the stats load, falls back to
        // 0 to 0 and shows formatted zeros.
        statPairs.getOrElse(pos) {
            0 to 0
        }.run {
            viewBinding.captionOne.text = CollectionUtil.formatNumber(first)
            viewBinding.captionTwelve.text = CollectionUtil.formatNumber(second)
        }
    }

    companion object {
        const val defaultTab = 0
    }
}
