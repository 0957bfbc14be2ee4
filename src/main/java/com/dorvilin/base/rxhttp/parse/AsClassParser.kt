/*
 * Fixes T to Any, so Gson parses bodies as plain Object.
 */
package com.dorvilin.base.rxhttp.parse

class AsClassParser : DefaultParser<Any>() {

}
