/*
 * Declares a JPush service by subclassing JCommonService with no added behavior.
 */
package com.garlerix.push.jpush

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
