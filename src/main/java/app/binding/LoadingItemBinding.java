/*
 * Binds a FrameLayout-rooted item layout made of an ImageView, a LinearLayout, a ProgressBar and
 * five TextViews. Callers either inflate it or pass an existing root to bind. bind looks up the
 * eight child views by id in a fixed order and throws on the first one absent. A built instance
 * exposes the views as final public fields and returns the root from getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  /**
   * Fields are assigned from the parameters in order, but the text field names follow a different
   * order. thirdText gets the first TextView, secondText the second, fourthText the third,
   * fifthText the fourth and firstText the fifth.
   */
  public LoadingItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatarImage,
      @NonNull LinearLayout textContainer, @NonNull ProgressBar busyIndicator,
      @NonNull TextView firstMetaLabel, @NonNull TextView secondMetaLabel,
      @NonNull TextView postTitle, @NonNull TextView postBody, @NonNull TextView likesLabel) {
    this.rootView = rootView;
    this.image = avatarImage;
    this.layout = textContainer;
    this.progress = busyIndicator;
    this.thirdText = firstMetaLabel;
    this.secondText = secondMetaLabel;
    this.fourthText = postTitle;
    this.fifthText = postBody;
    this.firstText = likesLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. When attachToParent is true the root is added
   * with addView afterwards, which requires a non-null parent.
   */
  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493363, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in the same order as the constructor parameters. For example, if the ProgressBar
    // lookup returns null, the five TextView lookups after it are skipped and only its id reaches
    // the exception.
    missingId: {
      id = 2131297011;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131297236;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = 2131297518;
      ProgressBar busyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (busyIndicator == null) {
        break missingId;
      }

      id = 2131298265;
      TextView firstMetaLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstMetaLabel == null) {
        break missingId;
      }

      id = 2131298284;
      TextView secondMetaLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondMetaLabel == null) {
        break missingId;
      }

      id = 2131298362;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = 2131298367;
      TextView postBody = ViewBindings.findChildViewById(rootView, id);
      if (postBody == null) {
        break missingId;
      }

      id = 2131298368;
      TextView likesLabel = ViewBindings.findChildViewById(rootView, id);
      if (likesLabel == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new LoadingItemBinding((FrameLayout) rootView, avatarImage, textContainer,
          busyIndicator, firstMetaLabel, secondMetaLabel, postTitle, postBody, likesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
