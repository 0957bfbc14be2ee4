package androidx.core.view.inputmethod

import cn.bertsir.zbar.QrManager
import com.mileno.book.common.usercenter.FragmentTestWebBook

/**
 * The scan results the pages hand the scanner, by index: 6 is the web-book test page's, whose scanned
 * text lists the sites to test, one address a line; the page then tests them.
 */
class ScanResultHandler(private val target: Any, private val index: Int) : QrManager.OnScanResultCallback {
    override fun onScanSuccess(content: String) {
        if (index != 6) return
        val page = target as FragmentTestWebBook
        page.bookSiteList.clear()
        page.bookSiteList.addAll(content.lines().map { it.trim() }.filter { it.isNotEmpty() })
        page.reloadData()
    }
}
