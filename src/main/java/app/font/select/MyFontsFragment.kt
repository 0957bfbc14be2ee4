/*
 * Lists the fonts stored in the local LitePal database, tracks which one is selected, and lets the
 * user delete imported fonts or open import options. Selection arrives through FontSelectEvent on
 * LiveEventBus and is mirrored into the activity-scoped FontViewModel, where the tabs host reads
 * it on back press. The refresh controller drives loading: setupViews registers the load routine,
 * and deletion calls refresh to run it again. The add button offers two actions, file import and
 * local-network upload, and both receive this fragment.
 */
package app.font.select

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.frame.reader.R
import com.frame.reader.font.bean.FontData
import com.frame.reader.font.provider.ItemBookFontMyProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.widget.showConfirmDialogForFragment
import databinding.FragmentMyFontsBinding
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.dialog.ButtonDialogBuilder
import dialog.PublicActionBean
import event.FontSelectEvent
import app.font2.FontViewModel
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import org.litepal.LitePal
import app.base.BaseRecyclerFragment
import app.cache3.CacheStores
import util.AppContextUtils
import com.blankj.utilcode.util.FileUtils
import app.writer.localPath

/**
 * @Description : 我的字体
 */
class MyFontsFragment : BaseRecyclerFragment() {

    private val viewModel by activityViewModels<FontViewModel>()

    private val binding by ViewModelLazy2(FragmentMyFontsBinding::class, { layoutInflater })

    override fun getRecyclerView(): SwipeRecyclerView = binding.rvItems

    override fun getRefreshLayout(): SmartRefreshLayout = binding.swipeRefresh

    override fun getRootView(): View = binding.root

    override fun initViews() {
        super.initViews()

        LiveEventBus.get(FontSelectEvent::class.java).observe(this) {
            // The row marked before is unmarked first, so re-selecting the same font clears and
            // then re-marks it. An id that matches no row leaves nothing marked, while the view
            // model keeps its previous values.
            adapter.items.find { f -> f is FontData && f.isSelect }?.let { f ->
                val font = (f as FontData)
                font.isSelect = false
                val index = adapter.items.indexOf(font)
                getRecyclerView().adapter?.notifyItemChanged(index)
            }
            adapter.items.find { f ->
                f is FontData && f.font_id == it.getFontId()
            }?.let { f ->
                val font = (f as FontData)
                font.isSelect = true

                viewModel.fontId = font.font_id.orEmpty()
                viewModel.fontData = font

                val index = adapter.items.indexOf(font)
                getRecyclerView().adapter?.notifyItemChanged(index)
            }
        }

        viewModel.fontChanged.observe(this) {
            // Any font change rebinds the whole list rather than a single row.
            adapter.notifyDataSetChanged()
        }

        //字体导入
        binding.button.setOnClickListener {
            val items = arrayOf(
                PublicActionBean(
                    requireContext().getDrawable(R.drawable.ic_font_select_storage)!!, "导入字体",
                    FontImportAction(this)
                ),
                PublicActionBean(
                    requireContext().getDrawable(R.drawable.ic_font_select_wifi)!!, "局域网上传",
                    WifiUploadStartAction(this)
                ),
            )

            ButtonDialogBuilder.createMultiItemDialog(
                requireActivity(), items,
                ButtonDialogBuilder.AbsItemConfig.ConfigBuilder(
                    inputColor = AppContextUtils.getThemeSecondTextColor(requireActivity()),
                    dialogBackgroundColor = AppContextUtils.getThemeMainColor(requireActivity())
                )
            ).show()
        }
    }

    override fun configAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register(FontData::class.java, ItemBookFontMyProvider(viewModel) {
            showConfirmDialogForFragment(this, message = "确定删除该字体吗?") {
                lifecycleScope.launch {
                    showLoadingDialog()

                    // Only DIY fonts lose their cache entry, file and database row; for other
                    // fonts the list is just refreshed.
                    if (it.isDiyFont()) {
                        // Skipping an empty name keeps the bare KEY_FONT prefix from being used as
                        // a key.
                        if (!it.font_name.isNullOrEmpty()) {
                            CacheStores.store().remove("KEY_FONT" + it.font_name)
                        }

                        FileUtils.delete(it.localPath)
                        LitePal.deleteAll(FontData::class.java, "font_id = ?", it.font_id)
                    }

                    // Refreshing reruns the load registered in setupViews, so the deleted font
                    // drops out of the list once its database row is gone.
                    refreshController.refresh()
                    dismissLoadingDialog()
                }
            }
        })
    }

    override fun setupViews() {
        refreshController.startRefresh {
            lifecycleScope.launch {
                showLoading()

                // Rows without a font_id are dropped, so neither the list nor the selection lookup
                // by id sees them. An empty or null result shows the empty state instead of the
                // list.
                val data = LitePal.findAll(FontData::class.java)?.filter {
                    !it.font_id.isNullOrEmpty()
                }

                data?.forEach {
                    it.setDiyFont()
                }

                when {
                    data.isNullOrEmpty() -> {
                        showEmpty(null)
                    }

                    else -> {
                        adapter.replaceAll(data)
                        showContent()
                    }
                }
            }
        }
    }

    companion object {
        const val flagNone = 0
    }
}
