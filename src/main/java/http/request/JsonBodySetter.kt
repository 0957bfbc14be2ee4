package http.request

/**
 * Returning P lets calls chain on the concrete request type.
 */
interface JsonBodySetter<out P> {

    /**
     * 启用或者不启用Json模式，
     * @param jsonMode true为启用Json模式，一般Json模式是post的一种模式，如果设置了json数据，就算不启用该模式，也会默认启用
     * @param json 如果不传入Json字符串，默认将参数列表转换成json传递
     */
    fun setJsonBody(jsonMode: Boolean = true, json: String? = null): P
}
