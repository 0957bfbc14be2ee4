/*
 * Listener for a tiled image view that hides the progress bar once loading ends, whether it
 * succeeded or failed. On success it sets the minimum scale type from the fitWidth flag chosen by
 * the caller. On failure it replaces the image with resource 0. The other callbacks do nothing.
 */
package app.viewer;

import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * ImageLoadListener
 *
 */
public class ImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    public final SubsamplingScaleImageView imageView;
    public final ProgressBar progressBar;
    /**
     * True selects SCALE_TYPE_START, which the loader picks when the image's height-to-width ratio
     * exceeds the screen's. False selects SCALE_TYPE_CENTER_INSIDE, which keeps the whole image
     * visible.
     */
    public final boolean fitWidth;

    public ImageLoadListener(SubsamplingScaleImageView imageView, ProgressBar progressBar, int position, boolean fitWidth) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.fitWidth = fitWidth;
    }

    @Override
    public void onImageLoadError(Exception e) {
        imageView.setImage(ImageSource.resource(0));
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onImageLoaded() {
        progressBar.setVisibility(View.INVISIBLE);
        if (fitWidth) {
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        } else {
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        }
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onTileLoadError(Exception e) {
    }

    @Override
    public void onPreviewReleased() {
    }
}
