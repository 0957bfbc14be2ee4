package http.request

import up.e0_2
import java.io.File

/**
 * Returns P so calls chain on the concrete request type.
 */
interface FileUploadable<out P> {

    /**
     * 添加要上传的文件
     * @param key 服务器获取这个文件的名字
     * @param file 要上传的文件
     * @param body 文件类型，不填为按照扩展名设定（不一定准确）
     */
    fun addFile(key: String, file: File, body: e0_2?): P
}
