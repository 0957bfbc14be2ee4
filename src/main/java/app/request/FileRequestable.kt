package app.request

import okhttp3.RequestBody
import java.io.File

/** 支持添加文件的请求接口 */
interface FileRequestable<P> {
    /** 添加文件 */
    fun addFile(key: String, file: File, body: RequestBody?): P
}
