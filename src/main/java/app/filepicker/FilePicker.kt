/*
 * Shows a dialog that lets the user browse storage and pick one file. showFilePicker builds the
 * dialog and, once its view is bound, wires both RecyclerViews and loads currentPath. Clicking a
 * directory reloads through loadDirectory, and clicking a file dismisses the dialog and hands the
 * File to the callback. loadDirectory rebuilds the breadcrumb row from pathAdapter and the file
 * list from disk, with directories before files. currentPath lives on the FilePicker, so showing
 * the same instance again reopens the last visited folder.
 */
package app.filepicker

import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogFilePickerBinding
import app.dialog.ViewBindingDialogFragment
import app.ui.ArrayStrings
import app.cache.file.DirectoryFilter
import app.cache.file.PatternFileFilter as FileExtensionFilter
import util.DensityUtils
import app.util5.ResUtils as ResourceUtil2
import com.blankj.utilcode.util.ScreenUtils
import com.mileno.book.R
import com.mileno.book.widget.filepicker.FileAdapter
import com.mileno.book.widget.filepicker.PathAdapter
import decoration.SpacingDecoration
import java.io.File
import java.util.Collections
import adapter.MultiTypeAdapter
import adapter.NullSafeList

class FilePicker(val activity: FragmentActivity) {
    //标题
    var title = "选择文件"
    /**
     * Empty means no folder has been chosen yet, and the first bound dialog sets it to the
     * external storage root; every directory click then updates it.
     */
    var currentPath = ""

    /**
     * Holds the rows shown in rvFile, with FileEntry items bound by fileAdapter; loadDirectory
     * replaces its items wholesale.
     */
    val fileListAdapter by lazy {
        MultiTypeAdapter<Any>(NullSafeList()).apply {
            register(FileEntry::class.java, fileAdapter)
        }
    }
    /**
     * Breadcrumb rows for rvPath, registered as String items bound by pathAdapter.
     */
    val pathListAdapter by lazy {
        MultiTypeAdapter<Any>(NullSafeList()).apply {
            register(String::class.java, pathAdapter)
        }
    }
    /**
     * Handed to FileAdapter's constructor; nothing else in this class reads or writes it.
     */
    val selectedPaths = mutableListOf<String>()
    private val fileAdapter by lazy { com.mileno.book.widget.filepicker.FileAdapter(selectedPaths) }
    val pathAdapter by lazy { com.mileno.book.widget.filepicker.PathAdapter() }

    /** 显示文件选择对话框 */
    fun showFilePicker(callback: (File) -> Unit) {
        val fragment = ViewBindingDialogFragment<DialogFilePickerBinding>().apply {
            bindingClass = DialogFilePickerBinding::class.java
            tag = DialogFilePickerBinding::class.java.name
            configure {
                // Leaves 20 dp on each side and 50 dp above and below. For example, a 1080 px wide
                // screen where dpToPx(20f) is 60 gives 1080 - 120 = 960 px. A non-positive result
                // leaves that dimension unassigned.
                val maxW = ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(20.0f) * 2
                if (maxW > 0) it.width = maxW
                val maxH = ScreenUtils.getScreenHeight() - DensityUtils.dpToPx(50.0f) * 2
                if (maxH > 0) it.height = maxH
            }
            // Runs once the binding exists, so adapters, the click listener and the first load are
            // set here; the listener captures this dialog's binding and the caller's callback.
            onViewBound = { b, dlg ->
                b.titleBar.setBackgroundColor(ResourceUtil2.getColor(R.color.common_bg))
                b.titleBar.setTitle(title)

                if (currentPath.isEmpty()) {
                    currentPath = Environment.getExternalStorageDirectory().absolutePath
                }

                val decorationBuilder = SpacingDecoration.Builder(this@FilePicker.activity)
                decorationBuilder.setColorRes(2131099716)
                decorationBuilder.setSize(DensityUtils.dpToPx(1.0f))
                b.rvFile.addItemDecoration(SpacingDecoration(decorationBuilder))
                b.rvFile.layoutManager = LinearLayoutManager(this@FilePicker.activity)
                b.rvFile.adapter = fileListAdapter
                fileAdapter.setClickListener(FileAdapter.OnClickListener {
                    onFileClicked(b, dlg, it, callback)
                })
                b.rvPath.layoutManager = LinearLayoutManager(this@FilePicker.activity, LinearLayoutManager.HORIZONTAL, false)
                b.rvPath.adapter = pathListAdapter
                loadDirectory(b, currentPath)
            }
        }
        fragment.showInActivity(activity)
    }

    /**
     * A clicked File that is a directory updates currentPath and reloads the list in place. Any
     * other File dismisses the dialog first and then runs the callback.
     */
    private fun onFileClicked(
        b: DialogFilePickerBinding,
        dlg: ViewBindingDialogFragment<DialogFilePickerBinding>,
        file: File,
        onFileSelected: (file: File) -> Unit,
    ) {
        if (file.isDirectory) {
            currentPath = file.absolutePath
            loadDirectory(b, currentPath)
        } else {
            dlg.dismiss()
            onFileSelected(file)
        }
    }

    private fun loadDirectory(b: DialogFilePickerBinding, path: String?) {
        // The breadcrumb list is rebuilt before anything else, even when path is null.
        pathListAdapter.items.clear()
        pathListAdapter.items.addAll(pathAdapter.getPathList(path))
        pathListAdapter.notifyDataSetChanged()

        var fileList: NullSafeList<Any>? = null
        if (path != null) {
            val entries = ArrayList<FileEntry>()
            // rootPath is set only by the first load, so it keeps the starting folder while
            // currentPath follows navigation.
            if (fileAdapter.rootPath == null) {
                fileAdapter.rootPath = path
            }
            fileAdapter.currentPath = path
            // 非根目录时加入返回上级的条目
            if (path != PathAdapter.ROOT_PATH) {
                // The ".." row is added ahead of the listing and is not a File, so the hidden-name
                // check below never drops it; its path is the parent, or "" when File(path).parent
                // is null.
                val parentEntry = FileEntry()
                parentEntry.isDirectory = true
                parentEntry.icon = fileAdapter.upIcon
                parentEntry.name = ".."
                parentEntry.path = File(path).parent ?: ""
                entries.add(parentEntry)
            }
            // Read back from fileAdapter rather than from path; a null value leaves fileList null,
            // so the list keeps its old rows.
            val current = fileAdapter.currentPath
            if (current != null) {
                val fileCandidates = ArrayList<File>()
                val fileDir = File(current)
                // A path that is not a directory, or whose listing comes back null, yields an
                // empty array instead of failing.
                val fileArray: Array<File>? = if (!fileDir.isDirectory) {
                    arrayOf()
                } else {
                    val listed = fileDir.listFiles(FileExtensionFilter(null))
                    if (listed == null) {
                        arrayOf()
                    } else {
                        for (f in listed) {
                            fileCandidates.add(f.absoluteFile)
                        }
                        // FileComparator puts directories before files, then orders by name
                        // ignoring case.
                        Collections.sort(fileCandidates, FileUtils.FileComparator())
                        fileCandidates.toTypedArray()
                    }
                }

                val dirCandidates = ArrayList<File>()
                val dirDir = File(current)
                val dirArray: Array<File> = if (!dirDir.isDirectory) {
                    arrayOf()
                } else {
                    val listed = dirDir.listFiles(DirectoryFilter.INSTANCE)
                    if (listed == null) {
                        arrayOf()
                    } else {
                        val excludes = arrayOf<String>()
                        for (f in listed) {
                            val absoluteFile = f.absoluteFile
                            val excluded = ArrayStrings.join(excludes)
                            if (!excluded.contains(absoluteFile.name)) {
                                dirCandidates.add(absoluteFile)
                            }
                        }
                        Collections.sort(dirCandidates, FileUtils.FileComparator())
                        dirCandidates.toTypedArray()
                    }
                }

                // 文件夹在前，文件在后
                val allFiles: Array<File?>? = if (fileArray == null) {
                    null
                } else {
                    // Directories fill the front of merged and files follow. For example, 2
                    // folders and 3 files give a 5-slot array with folders at 0–1 and files at
                    // 2–4.
                    val merged = arrayOfNulls<File>(dirArray.size + fileArray.size)
                    System.arraycopy(dirArray, 0, merged, 0, dirArray.size)
                    System.arraycopy(fileArray, 0, merged, dirArray.size, fileArray.size)
                    merged
                }
                if (allFiles != null) {
                    for (file in allFiles) {
                        if (file != null) {
                            // 跳过隐藏文件
                            if (file.name.startsWith(".")) {
                                continue
                            }
                            // Only the directory flag, icon, name and path are filled, and the
                            // icon is picked from fileAdapter by kind.
                            val entry = FileEntry()
                            entry.isDirectory = file.isDirectory
                            if (entry.isDirectory) {
                                entry.icon = fileAdapter.folderIcon
                            } else {
                                entry.icon = fileAdapter.fileIcon
                                // 大小未使用
                                file.length()
                            }
                            entry.name = file.name
                            entry.path = file.absolutePath
                            entries.add(entry)
                        }
                    }
                }
                // Built as a fresh list and copied into fileListAdapter only after the whole
                // listing is done.
                fileList = NullSafeList()
                fileList.addAll(entries)
            } else {
                fileList = null
            }
        }
        if (fileList != null) {
            fileListAdapter.items.clear()
            fileListAdapter.items.addAll(fileList)
            fileListAdapter.notifyDataSetChanged()
        }
        // The threshold of 1 counts the ".." row: an empty non-root folder holds just that row,
        // giving itemCount 1, so the empty text shows. This check also runs when path is null.
        if (fileListAdapter.itemCount <= 1) {
            b.tvEmpty.visibility = View.VISIBLE
            b.tvEmpty.setText(R.string.no_favorites)
        } else {
            b.tvEmpty.visibility = View.INVISIBLE
        }
    }
}
