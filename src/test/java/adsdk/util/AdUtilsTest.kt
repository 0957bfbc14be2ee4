package adsdk.util

import app.cache3.CacheStores
import app.settings2.LanguageManager
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qrcode.toQrBitmap

/** The texts follow the language setting; a payment's reference shows as a QR code that scans back to it. */
@RunWith(RobolectricTestRunner::class)
class AdUtilsTest {

    @Test
    fun convertsOnlyForTheTraditionalLanguage() {
        LanguageManager.getCurrentLanguage()
        assertEquals("确定要删除书籍吗？", AdUtils.convertLanguage("确定要删除书籍吗？"))
        CacheStores.config.putString("KEY_SIMPLE_LANGUAGE", LanguageManager.defaultLocale.toString())
        assertEquals("確定要刪除書籍嗎？", AdUtils.convertLanguage("确定要删除书籍吗？"))
        assertEquals("", AdUtils.convertLanguage(null))
        // The store outlives the test: later tests read the simplified texts.
        CacheStores.config.remove2("KEY_SIMPLE_LANGUAGE")
    }

    @Test
    fun qrCodeScansBackToItsText() {
        val bitmap = "weixin://wxpay/bizpayurl?pr=42".toQrBitmap()!!
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals("weixin://wxpay/bizpayurl?pr=42", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
