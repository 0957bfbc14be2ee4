/*
 * Glide-backed image loader for a popup image viewer. loadSnapshot fills a thumbnail view.
 * loadImage returns a new PhotoView at once, and a Glide file request later swaps in the full
 * image. getImageFile fetches the same file and blocks until it arrives. Each PhotoView built in
 * loadImage gets click, long-press and matrix listeners that refer back to the popup.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * ImageViewerLoader
 *
 */
public class ImageViewerLoader implements XPopupImageLoader {

    /**
     * Loads the model as a drawable at its source pixel size, ignoring the view's bounds; the
     * snapshot view argument is not used.
     */
    @Override
    public void loadSnapshot(@NonNull Object url, @NonNull PhotoView imageView, @Nullable ImageView snapshotView) {
        RequestBuilder<Drawable> builder = Glide.with(imageView)
            .asDrawable()
            .load(url);

        // Integer.MIN_VALUE requests the original size
        builder.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * The returned view shows the progress bar and, when possible, a copy of the snapshot drawable
     * until the file request completes; the callback then decides how to decode the file.
     */
    @Override
    public View loadImage(int position, @NonNull Object uri, @NonNull ImageViewerPopupView popupView, @Nullable PhotoView snapshotView, @NonNull ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);

        PhotoView photoView = new PhotoView(popupView.getContext());
        View displayView = photoView;

        // Zoom is switched on only in onResourceReady and switched off again in onLoadCleared, so
        // the placeholder cannot be zoomed.
        photoView.setZoomable(false);

        photoView.setOnMatrixChangeListener(new MatrixChangeListener(this, snapshotView, photoView));
        photoView.setOnClickListener(new DismissClickListener(this, popupView));
        // The long-press listener is attached only when the popup has a long-press listener of its
        // own.
        if (popupView.longPressListener != null) {
            photoView.setOnLongClickListener(new ImageLongClickListener(this, popupView, position));
        }

        Context context = photoView.getContext();

        if (snapshotView != null && snapshotView.getDrawable() != null) {
            // The snapshot's tag must hold an Integer or the cast fails. The drawable is copied
            // only when that tag matches this position, e.g. tag 3 with position 3.
            int pos = (int) snapshotView.getTag();
            if (pos == position) {
                try {
                    // newDrawable gives this view its own drawable built from the shared constant
                    // state. Any exception is swallowed, and the view then stays empty until the
                    // file loads.
                    Drawable drawable = snapshotView.getDrawable().getConstantState().newDrawable();
                    photoView.setImageDrawable(drawable);
                } catch (Exception ignored) {

                }
            }
        }

        // Glide supplies the downloaded or cached source file, and the anonymous target receives
        // it on the main thread.
        RequestBuilder<File> builder = Glide.with(photoView).asFile().load(uri);
        builder.into(new ImageFileTarget() {
            @Override
            public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                File sourceFile = resource;

                // Files up to twice the screen size in each dimension go through Glide at their
                // own size; larger files are decoded within these limits. Example: on a 1080x2340
                // screen the limits are 2160x4680, so a 2000x4000 image uses Glide and a 3000x4000
                // image is decoded here.
                final int maxWidth = ViewUtils.getScreenWidth(context) * 2;
                final int maxHeight = ViewUtils.getScreenHeight(context) * 2;

                // Index 0 is checked against width limits and index 1 against height limits.
                final int[] imageSize = ViewUtils.getImageSize(sourceFile);
                final int degree = ViewUtils.getRotateDegree(sourceFile.getAbsolutePath());

                if (displayView instanceof PhotoView) {
                    progressBar.setVisibility(View.GONE);

                    ((PhotoView) displayView).setZoomable(true);

                    Log.e("tag", "degree: " + degree);

                    if (imageSize[0] <= maxWidth && imageSize[1] <= maxHeight) {
                        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(displayView)
                            .asDrawable()
                            .load(sourceFile);

                        RequestOptions request = new RequestOptions();

                        // Glide loads the file at exactly the measured pixel size, with resource 0
                        // shown on error.
                        drawableRequestBuilder.apply(request.error(0).override(imageSize[0], imageSize[1])).into((PhotoView) displayView);
                    } else {
                        // The decoded bitmap is rotated by the file's degree about the point at
                        // half the measured width and height.
                        Bitmap bitmap = ViewUtils.decodeBitmap(sourceFile, maxWidth, maxHeight);

                        ((PhotoView) displayView).setImageBitmap(ViewUtils.rotate(bitmap, degree, imageSize[0] / 2f, imageSize[1] / 2f));
                    }
                } else {
                    // The height-to-width ratios pick the scale type. Example: a 1000x5000 image
                    // gives 5.0 against about 2.17 for a 1080x2340 screen, so the image takes
                    // SCALE_TYPE_START and fitWidth is true.
                    float imageRatio = imageSize[1] * 1f / imageSize[0];
                    float viewRatio = ViewUtils.getScreenHeight(context) * 1f / ViewUtils.getScreenWidth(context);

                    boolean fitWidth;
                    if (imageRatio > viewRatio) {
                        ((SubsamplingScaleImageView) displayView).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
                        fitWidth = true;
                    } else {
                        ((SubsamplingScaleImageView) displayView).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                        fitWidth = false;
                    }

                    ((SubsamplingScaleImageView) displayView).setOrientation(degree);
                    ((SubsamplingScaleImageView) displayView).setOnImageEventListener(
                        new ImageLoadListener((SubsamplingScaleImageView) displayView, progressBar, 0, fitWidth));

                    // A screen-sized bitmap is decoded as a preview while the view tiles the full
                    // file from its URI; if decoding gives null, no preview is passed.
                    Bitmap bitmap = ViewUtils.decodeBitmap(sourceFile, ViewUtils.getScreenWidth(context), ViewUtils.getScreenHeight(context));

                    ((SubsamplingScaleImageView) displayView).setImage(
                        ImageSource.uri(Uri.fromFile(sourceFile))
                            .dimensions(imageSize[0], imageSize[1]),
                        bitmap == null ? null : ImageSource.cachedBitmap(bitmap));
                }
            }

            // When Glide clears the target, the view is emptied with resource 0 and zoom is
            // switched off, which matches the state before the file arrived.
            @Override
            public void onLoadCleared(Drawable placeholder) {
                progressBar.setVisibility(View.GONE);
                if (displayView instanceof PhotoView) {
                    ((PhotoView) displayView).setImageResource(0);
                    ((PhotoView) displayView).setZoomable(false);
                } else {
                    ((SubsamplingScaleImageView) displayView).setImage(ImageSource.resource(0));
                }
            }
        });

        return photoView;
    }

    /**
     * Waits on Glide's future for the original-size file, so it must run off the main thread. Any
     * failure, including interruption, is printed and returns null.
     */
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object url) {
        try {
            RequestBuilder<File> builder = Glide.with(context)
                .asFile()
                .load(url);

            return builder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
