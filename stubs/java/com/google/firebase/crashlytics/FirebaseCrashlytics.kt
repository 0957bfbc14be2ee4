/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, served by no registry here), written
 * from the app's calls: the user id and the custom keys the app attaches to crash reports, kept in memory; nothing is
 * sent anywhere.
 */
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    var userId: String = ""
        private set

    val customKeys = mutableMapOf<String, String>()

    fun setUserId(identifier: String) {
        userId = identifier
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
