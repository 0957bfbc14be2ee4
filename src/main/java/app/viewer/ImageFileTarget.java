package app.viewer;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import transition.LoadTransition;

/**
 * A Glide target for an image's source file, at its original size; hands the file on to the viewer's loader.
 */
public abstract class ImageFileTarget extends CustomTarget<File> {

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        onResourceReady((Object) resource, transition == null ? null : new LoadTransition(transition));
    }

    public abstract void onResourceReady(@NonNull Object resource, LoadTransition transition);

    @Override
    public abstract void onLoadCleared(@Nullable Drawable placeholder);
}
