/*
 * Fixes SimpleParser's type argument to the class nested two levels inside
 * WriterArticleListDataWrap, adding no members.
 */
package com.mileno.book.common.evdetor

import com.mileno.book.http.SimpleParser
import writer.WriterArticleListDataWrap

class WriterArticleDetailParser :
    SimpleParser<WriterArticleListDataWrap.WriterArticleListData.WriterArticleData>()
