/*
 * Shows a dialog for browsing the device's storage and picking one file. show() builds the dialog
 * and connects its file list and a horizontal breadcrumb list to adapters created on first use. A
 * file click passes that file to the callback and closes the dialog, while a folder click reloads
 * both lists in place through loadDirectory. The start folder is read when the dialog's view is
 * created, falling back to external storage if none was set. The adapters live as long as the
 * FilePicker, so a reused instance keeps their state, such as rootPath, from one show to the next.
 */
package app.cache.file

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.NiceDialogFragment
import app.measurement.StringArrayUtils
import app.ui.binding.RecyclerToolbarBinding
import app.util2.ViewUtils
import app.util5.ResUtils
import com.mileno.book.R
import com.mileno.book.widget.filepicker.FileAdapter
import com.mileno.book.widget.filepicker.PathAdapter
import decoration.SpacingDecoration as ItemSpacingDecoration
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import util.DensityUtils as DensityUtil
import java.io.File
import java.util.Collections

class FilePicker(val activity: FragmentActivity) {
    /**
     * Empty means no start folder was chosen; show() then fills it with the external storage root,
     * and that value stays for later shows.
     */
    private var currentPath = ""
    private var title = "选择文件"

    private val items = mutableListOf<String>()
    /**
     * This one FileAdapter instance renders FileItem rows, receives the click listener and holds
     * the root and current path that loadDirectory sets.
     */
    private val fileAdapter: Lazy<FileAdapter> = lazy { FileAdapter(items) }
    val fileListAdapter: MultiTypeAdapter<Any> get() = fileListAdapterLazy.value
    /**
     * Reading this creates fileAdapter too, because the FileItem row type is registered with it.
     */
    private val fileListAdapterLazy = lazy {
        MultiTypeAdapter<Any>(NullSafeList<Any>()).apply {
            register(FileItem::class.java, fileAdapter.value)
        }
    }
    private val pathAdapterLazy = lazy(PathAdapterFactory)
    val pathBarAdapter: MultiTypeAdapter<Any> get() = pathBarAdapterLazy.value
    /**
     * String items here are rendered by the shared PathAdapter, and the same adapter also builds
     * those items through getPathItems.
     */
    private val pathBarAdapterLazy = lazy {
        MultiTypeAdapter<Any>(NullSafeList<Any>()).apply {
            register(String::class.java, getPathAdapter())
        }
    }

    /**
     * Returns the same PathAdapter on every call, created on first use.
     */
    fun getPathAdapter() = pathAdapterLazy.value

    /**
     * Must be called before show() to take effect for that show, since the path is read only when
     * the dialog's view is created.
     */
    fun setCurrentPath(path: String) {
        currentPath = path
    }

    /**
     * The callback runs once for each file click, just before the dialog is dismissed.
     */
    fun show(callback: (File) -> Unit) {
        NiceDialogFragment<RecyclerToolbarBinding>().apply {
            bindingClass = RecyclerToolbarBinding::class.java
            dialogTag = RecyclerToolbarBinding::class.java.name
            // Applies DialogSizer so the dialog leaves a margin around the screen edges.
            configure(DialogSizer)
            // Runs once the binding exists; all view setup and the first directory load need its
            // views, so they happen here rather than directly in show().
            viewCreatedCallback = { binding, dialog ->
                //设置标题文字
                binding.toolbar.setBackgroundColor(ResUtils.getColor(R.color.appbar_bg))
                binding.toolbar.title = title
                //设置默认目录
                if (currentPath.isEmpty()) {
                    // Only reached when no start folder was set; storing it makes later shows of
                    // this picker start here as well.
                    val sdCardDirectory = Environment.getExternalStorageDirectory().absolutePath
                    setCurrentPath(sdCardDirectory)
                }
                //设置列表
                binding.primaryList.addItemDecoration(
                    ItemSpacingDecoration(ItemSpacingDecoration.Factory(this@FilePicker.activity).apply {
                            itemSpacingColor(R.color.divider_color)
                            // Gives a 1 dp divider between rows.
                            itemSpacing(DensityUtil.dp2px(1f))
                        }))
                binding.primaryList.layoutManager = LinearLayoutManager(this@FilePicker.activity)
                binding.primaryList.adapter = fileListAdapter
                //设置点击事件
                fileAdapter.value.onItemClickListener = object : FileAdapter.OnItemClickListener {
                    /**
                     * 点击文件选择
                     */
                    override fun onSelectFile(item: FileItem) {
                        // The item path is absolute, because it was taken from File.absolutePath
                        // when the row was built.
                        callback(File(item.path))
                        dialog.dismiss()
                    }

                    /**
                     * 点击文件夹进入
                     */
                    override fun onEnterDir(item: FileItem) {
                        // The '..' row also comes here, since it is marked as a directory and
                        // carries the parent path.
                        loadDirectory(this@FilePicker, binding, item.path)
                    }
                }
                //设置面包屑
                binding.secondaryList.layoutManager =
                    LinearLayoutManager(this@FilePicker.activity, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
                binding.secondaryList.adapter = pathBarAdapter
                //初始化当前目录
                loadDirectory(this@FilePicker, binding, currentPath)
            }
        }.addToActivity(activity)
    }

    companion object {
        /**
         * Rebuilds the breadcrumb bar and the file list for currentPath: a '..' row first unless
         * at PathAdapter.ROOT_PATH, then folders and then files, each group name-sorted and with
         * dot-named entries left out. A null path still refreshes the breadcrumbs but leaves the
         * file list showing its previous rows. Finally it shows an empty message when the list
         * holds at most one row.
         */
        fun loadDirectory(filePicker: FilePicker, binding: RecyclerToolbarBinding, currentPath: String?) {
            if ("/" == currentPath) {
                val adapter = filePicker.pathBarAdapter
                val pathItems = filePicker.getPathAdapter().getPathItems("/")
                // Clearing before adding replaces the breadcrumb trail instead of appending to it.
                adapter.items.clear()
                adapter.items.addAll(pathItems)
                adapter.notifyDataSetChanged()
            } else {
                val adapter = filePicker.pathBarAdapter
                val pathItems = filePicker.getPathAdapter().getPathItems(currentPath)
                adapter.items.clear()
                adapter.items.addAll(pathItems)
                adapter.notifyDataSetChanged()
            }
            val fileAdapter = filePicker.fileAdapter.value
            var list: NullSafeList<Any>? = null
            if (currentPath != null) {
                val data = ArrayList<Any>()
                // rootPath is fixed by the first load only; later navigation leaves it unchanged.
                if (fileAdapter.rootPath == null) {
                    fileAdapter.rootPath = currentPath
                }
                fileAdapter.currentPath = currentPath
                // 非根目录时添加返回上级的条目
                if (currentPath != PathAdapter.ROOT_PATH) {
                    val upItem = FileItem()
                    upItem.isDirectory = true
                    upItem.icon = fileAdapter.upIcon
                    upItem.name = ".."
                    // File.parent is null for a path with no parent, which gives an empty path;
                    // for example, /storage/emulated/0 yields /storage/emulated.
                    upItem.path = File(currentPath).parent ?: ""
                    data.add(upItem)
                }
                val path = fileAdapter.currentPath
                if (path != null) {
                    val fileList = ArrayList<File>()
                    val dir = File(path)
                    // A path that isn't a directory yields no files, and a null result from
                    // listFiles, as for an unreadable folder, is treated the same way.
                    val files: Array<File> = if (!dir.isDirectory) {
                        arrayOf()
                    } else {
                        val found = dir.listFiles(FileTypeFilter(null))
                        if (found == null) {
                            arrayOf()
                        } else {
                            for (file in found) {
                                fileList.add(file.absoluteFile)
                            }
                            // Within one group the comparator orders names without regard to case.
                            Collections.sort(fileList, FileUtils.FileNameComparator())
                            fileList.toTypedArray()
                        }
                    }
                    val dirList = ArrayList<File>()
                    val dir1 = File(path)
                    val dirs: Array<File> = if (!dir1.isDirectory) {
                        arrayOf()
                    } else {
                        val found = dir1.listFiles(DirectoryFilter)
                        if (found == null) {
                            arrayOf()
                        } else {
                            val excludes = arrayOf<String>()
                            for (file in found) {
                                val absoluteFile = file.absoluteFile
                                if (!StringArrayUtils.join(excludes).contains(absoluteFile.name)) {
                                    dirList.add(absoluteFile)
                                }
                            }
                            Collections.sort(dirList, FileUtils.FileNameComparator())
                            dirList.toTypedArray()
                        }
                    }
                    // 目录排在文件前面，跳过隐藏文件
                    for (file in dirs + files) {
                        if (file != null) {
                            val name = file.name
                            // Skips any name starting with a dot, whether it is a folder or a
                            // file.
                            if (name.startsWith(".")) {
                                continue
                            }
                            val item = FileItem()
                            item.isDirectory = file.isDirectory
                            if (item.isDirectory) {
                                item.icon = fileAdapter.folderIcon
                            } else {
                                item.icon = fileAdapter.fileIcon
                                file.length()
                            }
                            item.name = file.name
                            item.path = file.absolutePath
                            data.add(item)
                        }
                    }
                    // list stays null only when currentPath is null, so the rows already on screen
                    // are kept.
                    list = NullSafeList<Any>()
                    list.addAll(data)
                }
            }
            if (list != null) {
                val adapter = filePicker.fileListAdapter
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            // The count includes the '..' row, so an empty subfolder has exactly 1 row and shows
            // the empty message.
            if (filePicker.fileListAdapter.itemCount <= 1) {
                ViewUtils.showView(binding.titleText)
                binding.titleText.setText(R.string.file_empty)
            } else {
                ViewUtils.invisibleView(binding.titleText)
            }
        }
    }
}
