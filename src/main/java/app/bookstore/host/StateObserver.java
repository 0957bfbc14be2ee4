/*
 * Ignores the observed value and treats any change as a signal to refresh the host fragment's
 * list, passing true.
 */
package app.bookstore.host;

import androidx.lifecycle.Observer;

public final class StateObserver implements Observer {
    public final BookStoreFragment host;

    @Override
    public final void onChanged(Object change) {
        this.host.refreshList(true);
    }

    public StateObserver(BookStoreFragment bookStoreFragment) {
        this.host = bookStoreFragment;
    }
}
