/*
 * Replacement for LitePal's Kotlin extension org.litepal.extension.find (LitePal is not served by any registry here):
 * the reified form of FluentQuery.find(Class).
 */
package org.litepal.extension

import org.litepal.FluentQuery

inline fun <reified T> FluentQuery.find(): List<T> = find(T::class.java)
