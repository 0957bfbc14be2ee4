package app.files

import com.blankj.utilcode.util.FileUtils
import java.io.File

/** The file's MD5 digest as hex text; empty where the file can't be read. */
fun File.calculateMd5(): String = FileUtils.getFileMD5ToString(this)
