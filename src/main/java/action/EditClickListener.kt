package action

import android.view.View
import router.RouteBuilder

/**
 * The writer centre's edit button (kind 21, on EvdeTorFragment): opens the writer's info page in
 * the fragment host, as the centre's other buttons open their pages.
 */
class EditClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        RouteBuilder.create("/app/bind_fragment").apply {
            withString("KEY_FRAGMENT", "/app/fragment_writer_info")
            withInt("KEY_EXTRA", Int.MIN_VALUE)
        }.navigate()
    }
}
