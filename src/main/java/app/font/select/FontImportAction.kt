/*
 * Handles the import menu choice by first asking for storage permission and then letting the user
 * pick TrueType font files, with the picked result handed to FontPathPublisher. On Android R and
 * newer, a system document picker is started through the Request builder, and
 * FontPickResultHandler receives the result. Older versions use the in-app FilePicker instead, and
 * its callback invokes FontPathPublisher directly. Nothing runs past the permission step when the
 * grant is refused.
 */
package app.font.select

import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import app.dialog.ButtonDialogBuilder
import app.filepicker.FilePicker
import app.filepicker.fileTypes
import permission.PermissionHelper
import app.router3.AppHolder
import app.router3.Request
import app.ui.ToastUtils2
import java.lang.ref.WeakReference

class FontImportAction(private val fragment: MyFontsFragment) :
    (ButtonDialogBuilder.ButtonItem) -> Unit {
    override fun invoke(p1: ButtonDialogBuilder.ButtonItem) {
        fragment.requireContext().apply {
            PermissionHelper.requestStoragePermission(this) { isGrant, _ ->
                if (!isGrant) {
                    ToastUtils2.showToast("未授予存储权限，请授予后重试")
                    return@requestStoragePermission
                }

                FontPathPublisher.apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The system picker is limited to the font/ttf MIME type and to openable,
                        // local documents, and it allows several files in one pick.
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.type = "font/ttf"
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val wrapper: ContextWrapper = fragment.requireActivity()
                        val request = Request.Builder()
                        // falls back to the application context when no activity is given
                        request.contextRef = WeakReference(wrapper ?: AppHolder.application)
                        request.setIntent(intent)
                        request.startForResult(FontPickResultHandler(fragment, FontPathPublisher))
                    } else {
                        FilePicker(fragment.requireActivity()).apply {
                            fileTypes.add("ttf")
                            title = "选择字体文件"
                        }.showFilePicker {
                            FontPathPublisher(it)
                        }
                    }
                }
            }
        }
    }
}
