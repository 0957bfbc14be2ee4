/*
 * Runs a small HTTP server on the device's Wi-Fi address so that a browser on the same network can
 * list, upload, delete and download book files. startServer first checks Wi-Fi. It then installs a
 * new Router, StreamFactory and callback on the shared LocalServer, registers five routes, starts
 * listening on port 8990 and shows the address. serverStarted records whether that happened, and
 * while it is true the back key asks for confirmation before closing. LocalServer.stop runs when
 * the fragment is destroyed.
 */
package app.localbook

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import app.binding.MeltaTroBinding
import app.listener2.DispatchClickListener2
import app.localbook3.BookFileType
import app.measurement.FileDeleteHandler
import app.measurement.FileDownloadHandler
import app.measurement.FileListHandler
import app.reward2.DispatchClickListener
import app.ui.widget.showConfirmDialogForFragment
import app.localserver.BookUploadHandler
import app.task.IndexPageHandler as IndexHandler
import app.callbacks.MultiCallback
import app.base.BaseLoadFragment
import webserver.LocalServer
import httpd.Router
import reader.stream.StreamFactory
import network.getWifiIp
import network.isWifiConnected
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

@Route(path = "/app/fragment_wifi_transfer")
@SuppressLint("SetTextI18n")
class MeltaTroFragment : BaseLoadFragment() {

    val binding: MeltaTroBinding by ViewModelLazy2(MeltaTroBinding::class, { layoutInflater })

    /**
     * This is false after a failed Wi-Fi check and true only after the router has been started.
     */
    @JvmField var serverStarted = false


    override val emptyState: Any get() {
        return binding.content
    }


    override fun getRootView(context: Context): View {
        return binding.root
    }


    override fun onLazyCreate() {
        super.onLazyCreate()

        baseActivity.toolbarHolder?.binding?.ivBack?.setOnClickListener(
            DispatchClickListener2(this, 14)
        )
        
        // 定义支持的文件格式
        val supportedFormats = BookFileType.values().joinToString("、") { 
            // Each BookFileType suffix is uppercased and joined with "、". For example, suffixes
            // txt and epub would give "TXT、EPUB".
            it.suffix.uppercase()
        }
        binding.supportText.text = "支持：" + supportedFormats + "格式文件"

        startServer()
    }


    override fun getReloadListener(): Callback.OnReloadListener? {
        // Reloading from the error view reruns startServer, which checks Wi-Fi again.
        return Callback.OnReloadListener { startServer() }
    }


    fun startServer() {
        if (!isWifiConnected()) {
            serverStarted = false
            // The retry button of this error view leads to the reload listener above.
            showErrorView(text("请先连接WiFi"), text("重试"))
            return
        }

        // 注册各接口并在 8990 端口启动本地服务
        val context = requireContext()
        val callback = MultiCallback(this, 6)
        // Each call installs a new Router, so a retry registers its routes on a fresh router
        // rather than adding them to the old one.
        LocalServer.router = Router()
        LocalServer.streamFactory = StreamFactory()
        LocalServer.callback = callback
        LocalServer.router!!.addRoute("GET", "/", IndexHandler(context))
        LocalServer.router!!.addRoute("GET", "/getFileList", FileListHandler())
        LocalServer.router!!.addRoute("POST", "/uploadFile", BookUploadHandler())
        LocalServer.router!!.addRoute("POST", "/deleteFile", FileDeleteHandler())
        LocalServer.router!!.addRoute("GET", "/downloadFile", FileDownloadHandler())
        // The router and LocalServer share the same MultiCallback instance.
        LocalServer.router!!.callback = LocalServer.callback
        // This port must match the one written into serverUrl below.
        LocalServer.router!!.start(LocalServer.streamFactory, 8990)

        // The shown address is the value from getWifiIp followed by ":8990".
        val serverUrl = "http://" + getWifiIp() + ":8990"
        binding.addressButton.text = serverUrl

        serverStarted = true
        showContent()
        // The button gets its listener only after a successful start.
        binding.button.setOnClickListener(DispatchClickListener(this, 13))
    }

    
    override fun getPageTitle(): String {
        return text("WIFI传书")
    }


    override fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key, and the page then closes only through the dialog's
        // confirm. If the server never started, returning false leaves back handling to the
        // default.
        if (keyCode == KeyEvent.KEYCODE_BACK && serverStarted) {
            showConfirmDialogForFragment(this,
                message = text("确定要关闭？WiFi传书将会中断！"),
                confirmClick = { closePage() }
            )
            return true
        }
        return false
    }


    override fun isCategoryPage(): Boolean {
        return true
    }


    override fun hasCategoryDivider(): Boolean {
        return true
    }


    override fun onDestroy() {
        super.onDestroy()

        // stop is called on every destroy, whether or not the server was started.
        LocalServer.stop()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
