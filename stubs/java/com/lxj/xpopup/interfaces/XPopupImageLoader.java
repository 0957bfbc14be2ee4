/*
 * Replacement for XPopup's image viewer loader interface (XPopup is not served by any registry here), as the app's
 * app.viewer.ImageViewerLoader implements it: makes and fills the view of one page and fetches an image's file.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader {
    void loadSnapshot(@NonNull Object url, @NonNull PhotoView imageView, @Nullable ImageView snapshotView);

    View loadImage(int position, @NonNull Object uri, @NonNull ImageViewerPopupView popupView,
            @Nullable PhotoView snapshotView, @NonNull ProgressBar progressBar);

    File getImageFile(@NonNull Context context, @NonNull Object url);
}
