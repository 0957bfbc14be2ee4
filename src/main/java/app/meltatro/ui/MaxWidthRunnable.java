/*
 * Caps nameText at the container width left after endView and tagView. For example, 300 - 40 - 60
 * gives 200 px.
 */
package app.meltatro.ui;

import app.ui.binding.ListItemBinding4;

public final class MaxWidthRunnable implements Runnable {
    public final ListItemBinding4 binding;

    public MaxWidthRunnable(ListItemBinding4 listItemBinding4) {
        this.binding = listItemBinding4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListItemBinding4 binding = this.binding;
        // Widths are 0 before layout, so this must run after layout to get a usable value.
        binding.nameText.setMaxWidth(binding.container.getWidth() - binding.endView.getWidth() - binding.tagView.getWidth());
    }
}
