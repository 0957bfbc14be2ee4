package app.viewer;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.File;

/**
 * A Glide target for an image's source file, at its original size.
 */
public abstract class ImageFileTarget extends CustomTarget<File> {

    @Override
    public abstract void onLoadCleared(@Nullable Drawable placeholder);
}
