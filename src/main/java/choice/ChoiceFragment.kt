package choice

import androidx.fragment.app.Fragment

/** A page that asks for one number from 1 to 5 (app.listener2.DispatchClickListener2, kind 7, offers them); [choice] holds the one picked. */
class ChoiceFragment : Fragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    var choice: String? = null
}
