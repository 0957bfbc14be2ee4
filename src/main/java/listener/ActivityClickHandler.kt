package listener

import android.app.Activity
import android.view.View
import com.mileno.book.common.bookfind.selectbook.ActivitySelectRecommendBook

/**
 * A click on a screen's own button, the case picking which. Case 4: the book picker's done button; the picked
 * books already stand in ThemeRegistry, so the picker answers OK and closes, and the opener reads them.
 */
class ActivityClickHandler(private val target: Any, private val case: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (case) {
            4 -> (target as ActivitySelectRecommendBook).apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
