package util

import app.measurement.CommonUtils
import com.mileno.book.common.chat.im.bean.MessageBean

/** Whether the message is one the chat shows as a notice, without a time above it (types 6 and 8). */
val MessageBean.hasSupportedType: Boolean get() = CommonUtils.hasSupportedType(this)
