package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.bookstore.data.BookStoreDisplayType;

import com.mileno.book.R;

/**
 * A shrunk click dispatcher of the shelf page; type picks the case, first and second carry its values. Case 5 is
 * the guess-like card's close button (first: the page's display type, second: the shelf page): the card stays off
 * in the saved display type, and it goes at once.
 */
public final class LikeBookClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public LikeBookClickListener(Object first, Object second, int type) {
        this.first = first;
        this.second = second;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Case 5, the only one the code uses.
        BookStoreDisplayType displayType = (BookStoreDisplayType) first;
        displayType.setShowLikeBook(false);
        displayType.saveDisplayType();
        View card = ((Fragment) second).requireView().findViewById(R.id.guess_like);
        if (card != null) {
            card.setVisibility(View.GONE);
        }
    }
}
