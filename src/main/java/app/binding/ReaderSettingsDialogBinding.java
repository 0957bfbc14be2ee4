/*
 * Binds the reader_settings_dialog layout: an IndicatorSeekBar, a RoundButton and an inner
 * LinearLayout under a LinearLayout root. inflate inflates the layout, optionally attaches it, and
 * delegates to bind. bind requires all three IDs and either returns the populated object or
 * throws, naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.warkiz.widget.IndicatorSeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ReaderSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar speedSeekBar;

  @NonNull
  public final RoundButton topButton;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Private, and called only from bind once every lookup returned a view.
   */
  private ReaderSettingsDialogBinding(@NonNull LinearLayout rootView, @NonNull IndicatorSeekBar speedSeekBar, @NonNull RoundButton topButton, @NonNull LinearLayout bottomContainer) {
    this.rootView = rootView;
    this.speedSeekBar = speedSeekBar;
    this.topButton = topButton;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params because false is passed. Attachment is the
    // separate addView step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reader_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. If speed_seek_bar is missing, the break comes before
    // top_button is looked up, so the message names speed_seek_bar even when the other two are
    // also absent.
    missingId: {
      id = R.id.speed_seek_bar;
      IndicatorSeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.top_button;
      RoundButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new ReaderSettingsDialogBinding((LinearLayout) rootView, speedSeekBar, topButton, bottomContainer);
    }
    // Converts the int ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
