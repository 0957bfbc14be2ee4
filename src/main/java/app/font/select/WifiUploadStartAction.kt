/*
 * Starts a local HTTP server for uploading fonts over Wi-Fi, then shows a dialog bound to the
 * shared FragmentState, which carries the host address. When Wi-Fi is not connected, only a toast
 * is shown and no dialog opens.
 */
package app.font.select

import i18n.translateText as formatMessage
import app.binding.DialogClickBinding as WifiUploadDialogBinding
import app.dialog.ButtonDialogBuilder
import httpd.Router as HttpServer
import app.localserver.FontUploadHandler
import app.task.FontPageHandler as IndexHandler
import webserver.LocalServer as WebServer
import reader.stream.StreamFactory as SocketServer
import app.click.DialogFactory
import app.ui.ToastUtils2
import util.LoginChecker
import ui.fontdownload.ClickBinder
import ui.fontdownload.DialogConfigurer
import ui.fontdownload.FragmentState
import wifiupload.UploadServerCallback

class WifiUploadStartAction(private val fragment: MyFontsFragment) :
    (ButtonDialogBuilder.ButtonItem) -> Unit {

    override fun invoke(p1: ButtonDialogBuilder.ButtonItem) {
        val state = FragmentState(fragment)
        if (LoginChecker.isWifiConnected()) {
            val context = state.fragment.requireContext()
            val callback = UploadServerCallback(state, 0)
            // Each call builds a fresh server and socket server and stores them, with the
            // callback, on WebServer. The callback is assigned before being copied onto the
            // server, and routes are added before listen.
            WebServer.server = HttpServer()
            WebServer.asyncServer = SocketServer()
            WebServer.callback = callback
            WebServer.server!!.addAction("GET", "/", IndexHandler(context))
            WebServer.server!!.addAction("POST", "/uploadFont", FontUploadHandler())
            WebServer.server!!.callback = WebServer.callback
            WebServer.server!!.listen(WebServer.asyncServer, 8991)
            // The host string pairs the device IP from LoginChecker with the same port 8991 the
            // server listens on.
            state.host = "http://" + LoginChecker.getIpAddress() + ":8991"
            state.requestSuccessful = true
        } else {
            state.requestSuccessful = false
            ToastUtils2.showToast(formatMessage("请先连接WiFi后重试！"))
        }

        if (state.requestSuccessful) {
            DialogFactory.create(WifiUploadDialogBinding::class.java).apply {
                configure(DialogConfigurer)
                onViewBound = ClickBinder(state)
            }.showInFragment(state.fragment)
        }
    }
}
