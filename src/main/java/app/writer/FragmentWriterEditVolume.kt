/*
 * A routed form fragment that creates or edits a volume, depending on its arguments. An "id"
 * argument means edit and loads the existing details. A "book_id" argument alone means create, and
 * if neither is present an error is shown. On submit, both inputs must be non-empty. Creation then
 * runs WriterVolumeAddCoroutine and editing calls edit, each launched in lifecycleScope.
 */
package app.writer

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import me.BaseFragment2
import app.ui.ToastUtils2
import app.ui.binding.RegisterFormBinding
import app.util2.setDebouncedClickListener as debouncedClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy

@Route(path = "/app/fragment_writer_book_edit_volume")
class FragmentWriterEditVolume : BaseFragment2() {

  val viewBinding: RegisterFormBinding by ViewBindingLazy(RegisterFormBinding::class, { layoutInflater })

  val volumeId by lazy { arguments?.getString("id") }

  val bookId by lazy { arguments?.getString("book_id") }

  override fun initView() {
    super.initView()
    // If both arguments are present, volumeId takes precedence, so the screen edits instead of
    // creating.
    if (volumeId == null && bookId == null) {
      showError("参数错误")
    } else {
      if (volumeId != null) {
        activity?.title = "编辑分卷"
        lifecycleScope.launch { loadVolumeDetail() }
      } else {
        showContent()
        activity?.title = "新建分卷"
      }
    }
  }

  /**
   * The loading, error and empty states cover only the content view, not the whole root.
   */
  override fun loadSirTarget(): Any {
    return viewBinding.content
  }

  override fun isReloadEnabled(): Boolean {
    return true
  }

  override fun isLoadingEnabled(): Boolean {
    return true
  }

  override fun reloadListener(): Callback.OnReloadListener {
    return Callback.OnReloadListener {  }
  }

  override fun initListener() {
    viewBinding.submitButton.debouncedClick{
      // The name is read from phoneInput and the intro from nameInput of the shared register form
      // binding.
      val ticketName = viewBinding.phoneInput.text.toString()
      if (ticketName.isEmpty()) {
        ToastUtils2.showToast("请输入名称")
        return@debouncedClick
      }
      val ticketIntro = viewBinding.nameInput.text.toString()
      if (ticketIntro.isEmpty()) {
        ToastUtils2.showToast("请输入简介")
        return@debouncedClick
      }
      if (volumeId == null) {
        lifecycleScope.launch { WriterVolumeAddCoroutine(this@FragmentWriterEditVolume, ticketName, ticketIntro).run() }
      } else {
        lifecycleScope.launch { edit(ticketName, ticketIntro) }
      }
    }
  }

  override fun createContentView(context: Context): View {
    return viewBinding.root
  }

  companion object {
    const val DEFAULT_MODE = 0
  }

}
