/*
 * Fixes the element type to Any for each parsed array element.
 */
package com.dorvilin.base.rxhttp.parse

class AsListParser() : DefaultListParser<Any>() {

}
