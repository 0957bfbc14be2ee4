/*
 * Forwards a grid item tap to the host's selectItem with the item's position and true; the item
 * itself is not used.
 */
package app.cache.picker;

import adapter.ImageGridAdapter;

import model.ImageItem;

public class ItemClickListener implements ImageGridAdapter.OnItemClickListener {

    public final PickerFragment host;

    public ItemClickListener(PickerFragment host) {
        this.host = host;
    }

    @Override
    public void onItemClick(ImageItem item, int position) {
        host.selectItem(position, true);
    }
}
