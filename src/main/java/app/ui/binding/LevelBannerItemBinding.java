/*
 * Holds typed references to the views of a level banner item: an icon, level, title and chapter
 * labels, a ProgressBar and two experience texts, all under a LinearLayout root. inflate builds
 * the view tree from level_banner_item and hands it to bind. bind looks up each view by id in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that id.
 * Once construction succeeds, every field is non-null and none can be reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LevelBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView currentExpText;

  @NonNull
  public final TextView nextExpText;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private LevelBannerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView iconImage, @NonNull TextView levelLabel, @NonNull TextView titleText, @NonNull TextView chapterText, @NonNull ProgressBar progressBar, @NonNull TextView currentExpText, @NonNull TextView nextExpText) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.levelLabel = levelLabel;
    this.titleText = titleText;
    this.chapterText = chapterText;
    this.progressBar = progressBar;
    this.currentExpText = currentExpText;
    this.nextExpText = nextExpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters here; adding the view happens
    // separately so that both the attached and detached cases reach bind with the same root.
    View root = inflater.inflate(R.layout.level_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: a null lookup breaks out with id still set to
    // the missing view. For example, if container and icon_image resolve but level_label does not,
    // id equals R.id.level_label and the message names that resource.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.level_label;
      TextView levelLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chapter_text;
      TextView chapterText = ViewBindings.findChildViewById(rootView, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic lookup casts to the declared local type, so a view with this id that is not a
      // ProgressBar raises ClassCastException instead of returning null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.current_exp_text;
      TextView currentExpText = ViewBindings.findChildViewById(rootView, id);
      if (currentExpText == null) {
        break missingId;
      }

      id = R.id.next_exp_text;
      TextView nextExpText = ViewBindings.findChildViewById(rootView, id);
      if (nextExpText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new LevelBannerItemBinding((LinearLayout) rootView, container, iconImage, levelLabel, titleText, chapterText, progressBar, currentExpText, nextExpText);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
