package app.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ScrollDetailBinding4

/**
 * The page of the scroll_detail4 layout: an image, a title, a subtitle, an action button and a footer. A click
 * elsewhere on it is handed to the action button (app.click.SwitchClickListener case 11).
 */
open class DetailFragment : Fragment() {
    lateinit var binding: ScrollDetailBinding4

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScrollDetailBinding4.inflate(inflater, container, false)
        return binding.root
    }
}
