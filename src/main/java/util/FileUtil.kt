package util

import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * The file steps of the speech cache: clearing a file before a download or synthesis writes it anew.
 */
object FileUtil {

    /** Deletes a file, or a directory with all it holds; true when nothing is left. */
    @JvmStatic
    fun delete(file: File): Boolean = FileUtils.delete(file)

    /** Creates the file, and the directories above it, unless it exists. */
    @JvmStatic
    fun createFile(file: File): Boolean = FileUtils.createOrExistsFile(file)

    /** Deletes any old file and creates an empty one in its place, with the directories above it. */
    @JvmStatic
    fun prepareFile(file: File): Boolean = FileUtils.createFileByDeleteOldFile(file)
}
