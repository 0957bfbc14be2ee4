package response

import result.CommonResult

/**
 * A CommonResult under the name the pay handlers, the result dispatcher and the device list
 * build it by (code, msg, data).
 */
class ApiResult<T>(code: Int, msg: String?, data: T?) : CommonResult<T>(code, msg, data)
