/*
 * Handles a click on a recommendation tab. It marks only the clicked child of the scroll layout as
 * selected, stores the tag id as the view model's channelId, then runs SelectTagCoroutine with
 * that id in the view model's scope.
 */
package app.bookfind.recommend2

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.book.say.TagData
import app.recommend.SelectTagCoroutine
import app.ui.binding.ScrollLayoutBinding
import com.mileno.book.common.bookfind.recommend.provider.RecommendTabProvider
import kotlinx.coroutines.launch

class RecommendTabClickAction(
    private val container: ScrollLayoutBinding,
    private val provider: RecommendTabProvider,
    private val selectedState: TagData,
) : Function1<TextView, Unit> {
    override fun invoke(clickedTab: TextView) {
        for (index in 0 until container.contentLayout.childCount) {
            val child = container.contentLayout.getChildAt(index)
            // The comparison is by identity, so each other child is cleared and only the clicked
            // view is set.
            child.isSelected = (child === clickedTab)
        }
        val viewModel = provider.viewModel
        val tagId = selectedState.id
        viewModel.channelId = tagId
        viewModel.viewModelScope.launch(block = SelectTagCoroutine(viewModel, tagId))
    }
}
