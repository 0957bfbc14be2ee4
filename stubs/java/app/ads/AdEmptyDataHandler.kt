/*
 * Plain stand-in for the book mall's empty-ad handler (app.ads.AdEmptyDataHandler): ad services are not
 * rebuilt here (see app.ad.AdManager), so no ad data arrives and there is nothing to fill or clear.
 */
package app.ads

import android.content.Context

object AdEmptyDataHandler {
    fun doIt(context: Context) {}
}
