/*
 * Invoking it passes the held popup data to AdManager.onPopupFinished.
 */
package ads

import app.ad.AdManager
import app.ad.model.PopupData

class AdAction(
    val adProvider: PopupData,
) : () -> Unit by ({ AdManager.onPopupFinished(adProvider) })
