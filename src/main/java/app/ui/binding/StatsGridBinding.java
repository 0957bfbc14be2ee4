/*
 * Gives typed access to the views of the stats_grid_item layout: a FrameLayout root and seven
 * required TextViews. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks the TextViews up in a fixed order and passes them to the constructor, which stores
 * each in a final field. The first one missing is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.R;

public final class StatsGridBinding implements ViewBinding {
  /**
   * Set by casting the root in bind, so the layout's root must be a FrameLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from stats_title_text; timeText likewise comes from stats_time_text, not from plain
   * title or time ids.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView extraText;

  /**
   * Seven TextView arguments of one type are taken by position. A reordering that compiles can
   * still put text into the wrong view, so keep them in step with the call in bind.
   */
  public StatsGridBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull TextView valueText, @NonNull TextView labelText, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.stats_grid_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Check order: title, subtitle, date, time, value, label, extra. If date_text and extra_text
      // are both missing, date_text is reported because it is checked third.
      id = R.id.stats_title_text;
      // The generic result is cast implicitly to TextView, so a view with this id but another
      // class throws ClassCastException here.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.stats_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // Reached only when all seven lookups return a view.
      return new StatsGridBinding((FrameLayout) rootView, titleText, subtitleText, dateText, timeText,
          valueText, labelText, extraText);
    }
    // id still holds the lookup that returned null; getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
