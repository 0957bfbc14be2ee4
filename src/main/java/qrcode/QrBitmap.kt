package qrcode

import adsdk.util.AdUtils
import android.graphics.Bitmap

/**
 * This text as a QR code, black on white: AdUtils.createQrCode (null when it can't be encoded).
 */
fun String.toQrBitmap(): Bitmap? = AdUtils.createQrCode(this)
