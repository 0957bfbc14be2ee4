/*
 * Handles a tap on an image chat message by opening a preview of that message's image, anchored to
 * the message's image view.
 */
package app.chat.viewholder;

import kotlin.collections.CollectionsKt;

import app.imagepicker.ImagePickerLauncher;

import app.ui.binding.DoubleImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContentClickListener implements android.view.View.OnClickListener {
    public final ImageMessageViewHolder viewHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        ImageMessageViewHolder this$0 = this.viewHolder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        java.lang.String content = this$0.getMessage().getContent();
        ImagePickerLauncher imagePickerLauncher = new ImagePickerLauncher(null);
        // A null or empty content string adds no URL, so the preview opens with an empty URL list
        // instead of a blank entry.
        if (!(content == null || content.length() == 0)) {
            imagePickerLauncher.imageUrls.addAll(CollectionsKt.listOf(new java.lang.String[]{content}));
        }
        // The anchor is assigned before showPreview runs; the content binding is cast to
        // DoubleImageBinding, so a holder bound to another layout type would throw
        // ClassCastException here.
        imagePickerLauncher.anchorView = ((DoubleImageBinding) this$0.getContentBinding()).ivMessageImage;
        imagePickerLauncher.showPreview(null);
    }

    public ContentClickListener(ImageMessageViewHolder imageMessageViewHolder) {
        this.viewHolder = imageMessageViewHolder;
    }
}
