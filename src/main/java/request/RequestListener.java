package request;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import target.Target;

import load.DataSource;

/**
 * A class for monitoring the status of a request while images load.
 */
public interface RequestListener<R> {

  /**
   * Called when a load fails.
   *
   * @param e The exception, or null.
   * @param model The model that was being loaded.
   * @param target The {@link Target} the model was being loaded into.
   * @param isFirstResource Whether this is the first resource for the target.
   */
  boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target,
      boolean isFirstResource);

  /**
   * Called when a resource has been loaded.
   *
   * @param resource The loaded resource.
   * @param model The model that was loaded.
   * @param target The {@link Target} the model is being loaded into.
   * @param dataSource Where the resource came from.
   * @param isFirstResource Whether this is the first resource for the target.
   */
  boolean onResourceReady(
      R resource, Object model, Target<R> target, DataSource dataSource,
      boolean isFirstResource);
}
