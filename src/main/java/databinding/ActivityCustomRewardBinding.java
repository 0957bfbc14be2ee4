/*
 * Binds the activity_custom_reward layout: a LinearLayout root with a timer TextView, a
 * ProgressBar, a close RoundButton, a VideoView and a plain View named clickArea. inflate inflates
 * the layout and passes the root to bind. bind finds the five children in field order and returns
 * a binding holding all of them, or throws naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityCustomRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundButton btnClose;

  @NonNull
  public final VideoView videoView;

  /**
   * This field is typed only as View, so a view of any class with the click_area id satisfies the
   * lookup.
   */
  @NonNull
  public final View clickArea;

  private ActivityCustomRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimer, @NonNull ProgressBar progressBar, @NonNull RoundButton btnClose, @NonNull VideoView videoView, @NonNull View clickArea) {
    this.rootView = rootView;
    this.tvTimer = tvTimer;
    this.progressBar = progressBar;
    this.btnClose = btnClose;
    this.videoView = videoView;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the inflater only reads layout params from parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      RoundButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Assigning the found view to a VideoView throws ClassCastException if the view with this id
      // has another class.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.click_area;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      return new ActivityCustomRewardBinding((LinearLayout) rootView, tvTimer, progressBar, btnClose, videoView, clickArea);
    }
    // Reached only by a break, with id set to the lookup that returned null. For example, it is
    // R.id.btn_close when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
