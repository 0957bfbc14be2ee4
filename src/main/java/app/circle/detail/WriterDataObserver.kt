package app.circle.detail

import androidx.lifecycle.Observer
import app.writer.WriterBookCenterFragment
import app.writer.WriterDataChangedEvent

/**
 * The book centre's writer-data observer (kind 2, on WriterBookCenterFragment): a change to the
 * writer's books reloads the centre's book list.
 */
class WriterDataObserver(private val owner: WriterBookCenterFragment, val kind: Int) : Observer<WriterDataChangedEvent> {
    override fun onChanged(value: WriterDataChangedEvent) {
        owner.loadBookData()
    }
}
