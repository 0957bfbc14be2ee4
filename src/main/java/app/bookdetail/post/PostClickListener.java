/*
 * Shows a preview of a post's images when clicked, using a grid span of 0 and the binding's badge
 * view as the anchor.
 */
package app.bookdetail.post;

import android.view.View;

import java.util.List;

import app.book.say.ObbeFenItem;
import app.imagepicker.ImagePickerLauncher;
import app.ui.binding.UserProfileBinding;
import util.ListUtils;

public final class PostClickListener implements View.OnClickListener {

    public final ObbeFenItem item;
    public final UserProfileBinding binding;

    @Override
    public final void onClick(View v) {
        ObbeFenItem item = this.item;
        UserProfileBinding viewBinding = this.binding;
        List<String> images = ListUtils.copyList(item.getImages());
        ImagePickerLauncher picker = new ImagePickerLauncher(null);
        // An empty image list skips the addAll and leaves imageUrls as the new picker built them;
        // showPreview is still called with null.
        if (!images.isEmpty())
            picker.imageUrls.addAll(images);
        picker.gridSpan = 0;
        picker.anchorView = viewBinding.badge;
        picker.showPreview(null);
    }

    public PostClickListener(ObbeFenItem item, UserProfileBinding binding) {
        this.item = item;
        this.binding = binding;
    }
}
