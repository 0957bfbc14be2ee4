/*
 * Fills a card's tagsLayout with one square, center-cropped image view for each image URL of an
 * item. It loads each URL and attaches a click listener that carries the image's position. Sizes
 * come from the layout's current width, so run must happen after tagsLayout has been laid out,
 * because getWidth returns zero before that.
 */
package app.ui.items;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.book.say.ObbeFenItem;
import app.imageext.ImageLoaderKt;
import kotlin.collections.CollectionsKt;
import app.ui.binding.BookDetailCardBinding;

import app.util.Checks;

public final class ImageRowRunnable implements Runnable {
    public final ObbeFenItem item;
    public final int spacing;
    public final BookDetailCardBinding viewBinding;

    public ImageRowRunnable(BookDetailCardBinding bookDetailCardBinding, int i, ObbeFenItem obbeFenItem) {
        this.viewBinding = bookDetailCardBinding;
        this.spacing = i;
        this.item = obbeFenItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BookDetailCardBinding bookDetailCardBinding = this.viewBinding;
        int i2 = this.spacing;
        ObbeFenItem obbeFenItem = this.item;
        Checks.checkNotNull(bookDetailCardBinding, "$viewBinding");
        Checks.checkNotNull(obbeFenItem, "");

        // Each image is sized so that three fit in one row
        int maxImages = 3;
        // Two spacing margins are taken off before dividing by three. For example, width 330 and
        // spacing 15 give (330 - 30) / 3 = 100 pixels per side, and integer division drops any
        // remainder.
        int itemWidth = (bookDetailCardBinding.tagsLayout.getWidth() - (i2 * 2)) / maxImages;
        int index = 0;
        for (Object obj2 : obbeFenItem.getImages()) {
            int i4 = index + 1;
            // index can only go negative after int overflow, and in that case the Kotlin helper
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) obj2;
            ImageView imageView = new ImageView(bookDetailCardBinding.tagsLayout.getContext());
            // Width and height both use itemWidth, so each image is square.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bookDetailCardBinding.tagsLayout.addView(imageView, layoutParams);
            ImageLoaderKt.loadUrl$default(imageView, str, 0, null, 6);
            // The index from before the increment is passed, so the first image gets 0.
            imageView.setOnClickListener(new ItemClickListener(obbeFenItem, imageView, index));
            index = i4;
        }
    }
}
