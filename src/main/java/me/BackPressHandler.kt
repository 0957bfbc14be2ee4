/*
 * Contract for objects that react to a back press and report a priority.
 */
package me

interface BackPressHandler {
    fun onBackPressed(): Boolean
    fun getPriority(): Int
}
