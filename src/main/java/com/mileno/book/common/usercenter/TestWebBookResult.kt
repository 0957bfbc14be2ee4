/*
 * Pairs a url with an optional web book bean, null by default.
 */
package com.mileno.book.common.usercenter

import com.mileno.book.common.websearch.bean.WebBookBean

data class TestWebBookResult(val url: String, val webBookBean: WebBookBean? = null)
