package common

import android.os.Bundle
import app.analytics.AnalyticsProviderFactory
import com.google.firebase.analytics.FirebaseAnalytics

/** The book detail page's measurement: each shown book goes to analytics as a viewed item. */
object BookMeasurement {

    private val analyticsLazy by lazy(AnalyticsProviderFactory)

    fun logBook(bookId: String?, name: String?, cover: String?) {
        (analyticsLazy as FirebaseAnalytics).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, bookId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString("cover", cover)
        })
    }
}

/** The net reader's measurement: each book opened for reading goes to analytics as a viewed item too. */
object ReadRecordReporter {
    fun report(sourceId: String, title: String?, cover: String?) = BookMeasurement.logBook(sourceId, title, cover)
}

/** A book's rank as its info holds it ("12"); 0 when it has none. */
fun String?.rankOf(): Int = this?.toIntOrNull() ?: 0
