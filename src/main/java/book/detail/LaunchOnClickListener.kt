/*
 * Click callback for an ImageView that starts a ShelfRefreshTask for the fragment on the IO
 * dispatcher.
 */
package book.detail

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class LaunchOnClickListener(fragment: BookDetailFragment) :
    Lambda<Unit>(1), (ImageView) -> Unit {
    val fragment: BookDetailFragment = fragment

    override fun invoke(view: ImageView) {
        // The job runs in the fragment's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO, block = ShelfRefreshTask(fragment))
    }
}
