package app.request

/** 默认请求实现 */
class DefaultRequest(url: String, method: Int) : GetRequest(url, method)
