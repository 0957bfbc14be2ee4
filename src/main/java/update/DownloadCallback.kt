/*
 * Shows download progress in the update screen's views, and on success checks the file's MD5
 * before installing. An error restores the button row and hides the progress area so the user can
 * act again. onSuccess stores the path on the activity, then starts verification; a matching or
 * absent hash leads to installApk, and a mismatch deletes the file.
 */
package update

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.mileno.book.common.update.UpdateActivity
import app.binding.UpdateBinding
import download.DownloadListener
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ToastUtils2
import com.blankj.utilcode.util.FileUtils

/**
 * 下载回调 — 显示进度并在下载完成后校验 MD5。
 */
class DownloadCallback(
    private val binding: UpdateBinding,
    private val activity: UpdateActivity
) : DownloadListener {

    override fun onError(e: Throwable?) {
        ToastUtils2.show(e?.message ?: "下载失败")
        binding.llButton.visibility = View.VISIBLE
        binding.flProgress.visibility = View.GONE
    }

    override fun onProgress(downloaded: Long, total: Long) {
        // Multiplying before dividing keeps integer precision: 5 MB of 20 MB gives 5*100/20 = 25.
        val percent = (downloaded * 100 / total).toInt()
        binding.progressBar.progress = percent
        binding.tvProgress.text = "正在下载（${percent}%）"
    }

    override fun onSuccess(path: String) {
        activity.apkPath = path
        binding.progressBar.progress = 100
        binding.tvProgress.text = "正在下载（100%）"
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed; only the hashing moves to Dispatchers.IO.
        activity.lifecycleScope.launch {
            val expectedMd5 = activity.versionInfo!!.md5
            // 未提供 MD5 时跳过校验
            val verified = expectedMd5.isEmpty() || run {
                val apkFile = File(path)
                // A missing file fails verification without being opened. Otherwise the file is
                // read in 256 KB chunks, and the DigestInputStream updates the MD5 as the bytes
                // pass through.
                apkFile.exists() && withContext(Dispatchers.IO) {
                    var dis: DigestInputStream? = null
                    var fis: FileInputStream? = null
                    try {
                        fis = FileInputStream(apkFile)
                        dis = DigestInputStream(fis, MessageDigest.getInstance("MD5"))
                        val buf = ByteArray(256 * 1024)
                        while (dis.read(buf) > 0);
                        // digest() yields the 16-byte hash, and the catch branches yield null. The
                        // result is hex-encoded and compared case-insensitively, so an upper- or
                        // lower-case expected value matches.
                        dis.messageDigest.digest()
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                        null
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    } finally {
                        try {
                            fis?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }.let { digest -> ConvertUtils.bytes2HexString(digest).equals(expectedMd5, ignoreCase = true) }
                }
            }
            // On a failed check the downloaded file is deleted and the screen closes instead of
            // installing.
            if (verified) {
                UpdateActivity.installApk(activity)
            } else {
                ToastUtils2.show("文件校验失败")
                FileUtils.delete(path)
                activity.finish()
            }
        }
    }
}
