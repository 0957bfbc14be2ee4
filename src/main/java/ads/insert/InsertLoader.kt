/*
 * A common contract: load an ad into an activity, then report dismissal.
 */
package ads.insert

import androidx.core.app.ComponentActivity

interface InsertLoader {
    fun load(activity: ComponentActivity, dismissCallback: () -> Unit)
}
