/*
 * Decodes a response as a list of String elements through SimpleListParser.
 */
package com.mileno.book.common.bookstore

import com.mileno.book.http.SimpleListParser

class SearchHotKeyParser : SimpleListParser<String>()
