/*
 * The activity receives a file URI from an outside app and imports it as a local book. On start it
 * shows a spinner and asks for storage permission, but only for non-content URIs. dispatchIndent
 * then reads the file's info on IO and stops if a local book with that name already exists. Names
 * ending in .txt go to openUri and all other names go to NotSupportedTypeCoroutine. Content URIs
 * are copied into the app's "xb_upload_book" directory by CopyBookFileCoroutine. File URIs go
 * straight to importBookFile, which saves the book, opens it and closes the activity. Errors are
 * shown in dialogs launched on lifecycleScope.
 */
package com.mileno.book.common.localbook.fileassociation

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import core.AppContext
import app.base.ActivityBaseCore
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import localbook.fileassociation.CopyBookFileCoroutine
import localbook.fileassociation.NotSupportedTypeCoroutine
import localbook.fileassociation.ResolveFileUri
import localbook.fileassociation.ShowErrorDialogCoroutine
import com.frame.reader.manager.OpenBook
import com.mileno.book.R
import databinding.ActivityFileAssociationBinding
import app.document.DocumentInfo
import extensions.isContentUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.localbook3.LocalBookFiles
import permission.PermissionHelper as PermissionRequest
import app.ui.ToastUtils2
import java.io.File
import java.io.InputStream
import com.blankj.utilcode.util.UriUtils

class ActivityFileAssociation : ActivityBaseCore() {

    private val viewBinding: ActivityFileAssociationBinding by ViewModelLazy2(
        ActivityFileAssociationBinding::class, { layoutInflater }
    )

    /**
     * matches() tests the whole name, so "Novel.TXT" passes and "a.txt.zip" fails.
     */
    private val txtFilePattern = Regex(".*\\.(txt)", RegexOption.IGNORE_CASE)

    private fun dispatchIndent(uri: Uri) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (uri.isContentUri || uri.scheme == "file") {
                    val info = DocumentInfo.from(uri, false)
                    val bookName = info.name
                    // A duplicate display name ends the import here with a message, before any
                    // copy or save is done.
                    if (LocalBookFiles.hasLocalBook(bookName)) {
                        //本地书籍已经存在了
                        showMessage(
                            this@ActivityFileAssociation,
                            getString(R.string.xb_file_exist_with_same_name)
                        )
                        return@launch
                    }
                    when {
                        //txt
                        txtFilePattern.matches(bookName) -> {
                            openUri(this@ActivityFileAssociation, uri)
                        }

                        else -> lifecycleScope.launch(
                            block = { NotSupportedTypeCoroutine(this@ActivityFileAssociation, uri to bookName).run() }
                        )

                    }

                } else {
                    showMessage(this@ActivityFileAssociation, getString(R.string.xb_file_cannot_open))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                showMessage(
                    this@ActivityFileAssociation,
                    "${getString(R.string.xb_file_cannot_open)}\n${e.localizedMessage}"
                )
            }
        }
    }

    /**
     * When reached from dispatchIndent, this runs on the IO coroutine. finish() is called whether
     * or not saveLocalBook returns a record; only an exception skips it and shows the error dialog
     * instead.
     */
    fun importBookFile(file: File) {
        try {
            val bookPath = file.path
            LocalBookFiles.saveLocalBook(bookPath, "external")?.run {
                //打开本地书籍
                this.apply {
                    val bookName = this.book_name
                    val bookId = this.bookId()
                    OpenBook(bookId, bookName, localBook = this).openLocalBook()
                }
            }
            finish()
        } catch (e: Throwable) {
            val content = getString(R.string.xb_file_cannot_open)
            lifecycleScope.launch { ShowErrorDialogCoroutine(this@ActivityFileAssociation, content).run() }
        }
    }

    /**
     * The spinner is shown at once. If the intent has no data, nothing is dispatched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        val loading = viewBinding.rotateLoading
        loading.visibility = View.VISIBLE
        intent.data?.also {
            // Only non-content (file) URIs wait for the storage permission result; a denial shows
            // a message instead of dispatching.
            if (!it.isContentUri) {
                //权限是否正确 否则无法打开文件
                PermissionRequest.requestStoragePermission(this@ActivityFileAssociation) { granted, _ ->
                    if (granted) {
                        dispatchIndent(it)
                    } else {
                        showMessage(
                            this@ActivityFileAssociation,
                            getString(R.string.xb_file_open_fail_cause_permission)
                        )
                    }
                }
            } else {
                dispatchIndent(it)
            }
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun openUri(act: ActivityFileAssociation, uri: Uri) {
            if (uri.isContentUri) {
                // getExternalFilesDir can return null, in which case an empty path is passed to
                // the copy coroutine.
                val bookDir = AppContext.get().getExternalFilesDir("xb_upload_book")
                val bookPath = bookDir?.path ?: ""
                act.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = { CopyBookFileCoroutine(act, uri, bookPath).run() }
                )
            } else {
                // If the URI cannot be turned into a File, !! throws here.
                val file = UriUtils.uri2File(uri)!!
                act.importBookFile(file)
            }
        }

        @JvmStatic
        fun showMessage(act: ActivityFileAssociation, text: String) {
            // Launching on lifecycleScope lets this be called from IO coroutines; the dialog is
            // tied to the activity's lifecycle.
            act.lifecycleScope.launch { ShowErrorDialogCoroutine(act, text).run() }
        }

        /**
         * A null URI returns silently. For a non-content URI, ResolveFileUri receives the
         * permission result and the block. For a content URI, the info is built from DocumentFile,
         * and the stream is closed by use once the block returns.
         */
        @JvmStatic
        fun readUriStream(
            act: ActivityFileAssociation, uri: Uri?,
            block: (DocumentInfo, InputStream) -> Unit
        ) {
            if (uri == null) return
            try {
                if (!uri.isContentUri) {
                    PermissionRequest.requestStoragePermission(
                        act,
                        callback = ResolveFileUri(act, uri, block)
                    )
                } else {
                    val documentFile = DocumentFile.fromSingleUri(act, uri)
                        ?: throw RuntimeException("未获取到文件")
                    val info = DocumentInfo(
                        documentFile.name ?: "",
                        documentFile.isDirectory, documentFile.length(),
                        documentFile.lastModified(), documentFile.uri
                    )
                    act.contentResolver.openInputStream(uri)!!.use { input ->
                        block(info, input)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils2.show(e.localizedMessage ?: "read uri error")
                // A SecurityException is rethrown to the caller after the toast; all other
                // exceptions are swallowed.
                if (e is SecurityException) {
                    throw e
                }
            }
        }

    }

}
