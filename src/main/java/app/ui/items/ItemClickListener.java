/*
 * Opens an image preview when one of an item's images is tapped. Each click puts the item's image
 * URLs into a new ImagePickerLauncher and anchors it to the tapped view. It then passes the tapped
 * position as gridSpan and calls showPreview.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.book.say.ObbeFenItem;
import app.imagepicker.ImagePickerLauncher;

import app.util.Checks;

import util.ListUtils;

public final class ItemClickListener implements View.OnClickListener {
    public final ObbeFenItem item;
    public final ImageView imageView;
    public final int index;

    public ItemClickListener(ObbeFenItem obbeFenItem, ImageView imageView, int i) {
        this.item = obbeFenItem;
        this.imageView = imageView;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ObbeFenItem obbeFenItem = this.item;
        ImageView imageView = this.imageView;
        int i = this.index;
        Checks.checkNotNull(obbeFenItem, "");
        Checks.checkNotNull(imageView, "");
        List<String> images = ListUtils.toMutableList(obbeFenItem.getImages());
        ImagePickerLauncher imagePickerLauncher = new ImagePickerLauncher(null);
        // URLs are added only when the item has some; an empty list leaves imageUrls as it was.
        if (!((ArrayList) images).isEmpty()) {
            imagePickerLauncher.imageUrls.addAll(images);
        }
        imagePickerLauncher.anchorView = imageView;
        // The position set by ImageRowRunnable, starting at 0, is what goes into gridSpan.
        imagePickerLauncher.gridSpan = i;
        imagePickerLauncher.showPreview(null);
    }
}
