package com.dorvilin.base.rxhttp.exception

import java.io.IOException

// 缓存数据读取失败异常
class CacheReadFailedException(message: String = "") : IOException(message)
