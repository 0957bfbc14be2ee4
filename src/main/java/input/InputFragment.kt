package input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.InputBinding

/** A page with one text field; the shared click dispatcher (app.listener2.DispatchClickListener, kind 5) clears it. */
class InputFragment : Fragment() {
    @JvmField
    var viewBinding: InputBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        InputBinding.inflate(inflater, container, false).also { viewBinding = it }.root
}
