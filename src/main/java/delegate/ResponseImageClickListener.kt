package delegate

import android.view.View
import androidx.viewbinding.ViewBinding
import app.feedback.model.FeedbackData.ItemData as SuggestionItem
import app.ui.util.launchImage

/** A suggestion row's image, tapped, shows full screen over the row. */
class ResponseImageClickListener(
    private val item: SuggestionItem,
    @Suppress("UNUSED_PARAMETER") binding: ViewBinding
) : View.OnClickListener {
    override fun onClick(v: View) = v.launchImage(item.imageUrl(), item.imageUrl())
}

/** The user's own image rows open their image the same way. */
typealias SendImageClickListener = ResponseImageClickListener
