/*
 * Runs a small HTTP server on port 8990 while the page is open, so books can be listed, uploaded,
 * deleted and downloaded from another device on the same Wi-Fi. startServer builds a new router
 * and scheduler, stores them with the listener in the shared TaskManager, registers one handler
 * per path and starts listening. serverRunning records whether that happened. While it is true,
 * both the title-bar icon and the back key ask for confirmation before leaving. onDestroy shuts
 * TaskManager down.
 */
package app.filetransfer

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import me.BaseFragment2
import app.util2.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import app.ui.binding.TextScrollBinding
import http.RequestRouter
import i18n.translateText
import server.Scheduler
import toast.showSuccessToast
import transfer.TransferListener
import util.ClipboardUtil
import util.LoginChecker as NetworkUtils
import viewbinding.ext.ViewBindingLazy
import app.task.BookListHandler
import app.task.BookUploadHandler
import app.task.DeleteBookHandler
import app.task.DownloadBookHandler
import app.task.IndexPageHandler
import app.task.TaskManager
import app.ui.widget.showConfirmDialogForFragment as showConfirmDialogFragment

@SuppressLint("")
@Route(path = "/app/fragment_wifi_transfer")
class MeltaTroFragment : BaseFragment2() {

    companion object {
        const val NO_ID = 0
    }

    /**
     * Set only by startServer: true once the server is listening, false when Wi-Fi is missing.
     */
    private var serverRunning = false

    private val binding by ViewBindingLazy(TextScrollBinding::class, { layoutInflater })

    override fun initView() {
        super.initView()
        // The title-bar icon acts as the exit control; it confirms first only while the server is
        // running.
        pageHost.titleBar?.rightContent?.iconImage?.let {
            it.setDebouncedClickListener {
                if (serverRunning) {  //如果正在运行，需要三思
                    showConfirmDialogFragment(this@MeltaTroFragment, message = "".translateText()) {
                        finishPage()
                    }
                } else {
                    finishPage()
                }
            }
        }

        binding.bodyView.text = "" + run {
            val sb = StringBuilder()
            for (type in arrayOf("txt")) {
                sb.append(type.uppercase())
                sb.append("")
            }

            if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)

            sb.toString()
        } + ""

        startServer()
    }

    override val contentView: Any
        get() = binding.scrollView

    /**
     * Returns true to consume back only while running; otherwise returns false so the key is left
     * to other handling.
     */
    override fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode ==  KeyEvent.KEYCODE_BACK && serverRunning) {
            showConfirmDialogFragment(this, message = "".translateText()) {
                finishPage()
            }
            return true
        }
        return false
    }

    override fun reloadListener(): Callback.OnReloadListener {
        return ReloadListener(this)
    }

    override fun getTitle(): String {
        return "".translateText()
    }

    override fun createContentView(container: Context): View {
        return binding.root
    }

    override fun hasTitleBar(): Boolean {
        return true
    }

    override fun hasBottomBar(): Boolean {
        return true
    }

    private fun startServer() {
        // Without Wi-Fi no server is started and the error state is shown instead.
        if (NetworkUtils.isWifiConnected()) {
            val context = requireContext()
            val listener = TransferListener(this)
            // Stored in TaskManager rather than in this fragment, so the handlers and
            // TaskManager.shutdown in onDestroy can reach the same router and scheduler.
            TaskManager.router = RequestRouter()
            TaskManager.scheduler = Scheduler()
            TaskManager.listener = listener
            TaskManager.router!!.addRoute("GET", "/", IndexPageHandler(context))
            TaskManager.router!!.addRoute("GET", "/getFileList", BookListHandler())
            TaskManager.router!!.addRoute("POST", "/uploadFile", BookUploadHandler())
            TaskManager.router!!.addRoute("POST", "/deleteFile", DeleteBookHandler())
            TaskManager.router!!.addRoute("GET", "/downloadFile", DownloadBookHandler())
            // The callback is set before listen, so transfer events reach the listener from the
            // first request.
            TaskManager.router!!.callback = TaskManager.listener
            // The port is fixed; the URL built on the next line repeats 8990, so both must change
            // together.
            TaskManager.router!!.listen(TaskManager.scheduler, 8990)
            val ip = "http://${NetworkUtils.localIp()}:8990"
            serverRunning = true
            showContent()
            binding.footerView.text = ip
            // Tapping the title copies whatever the footer shows, which is the server URL set just
            // above.
            binding.titleView.setDebouncedClickListener {
                ClipboardUtil.copy(binding.footerView.text)
                "".translateText().showSuccessToast()
            }
        } else {
            serverRunning = false
            showError("".translateText(), "".translateText())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not startServer got past the Wi-Fi check.
        TaskManager.shutdown()
    }
}
