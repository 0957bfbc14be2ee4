/*
 * Binds the update layout under a LinearLayout root. It exposes a version TextView, an update-log
 * TextView, a LinearLayout, three Buttons, a FrameLayout, a ProgressBar and two more TextViews.
 * Callers obtain it from inflate or bind. bind checks all ten ids in order, then either builds the
 * binding or throws a NullPointerException naming the first id it could not find. The fields are
 * final and public, so callers read the views straight from the instance, and they are never
 * replaced.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class UpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvUpdateLog;

  /**
   * llButton is looked up on its own even though the three buttons are also bound directly. A
   * change to the layout must therefore keep ll_button as well as each button id.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnStore;

  @NonNull
  public final Button btnCancel;

  /**
   * flProgress, progressBar, tvProgress and tvDownloadTip are the last four lookups. A layout
   * missing any of them fails only after all the button ids have been found.
   */
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvDownloadTip;

  private UpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion, @NonNull TextView tvUpdateLog, @NonNull LinearLayout llButton, @NonNull Button btnUpdate, @NonNull Button btnStore, @NonNull Button btnCancel, @NonNull FrameLayout flProgress, @NonNull ProgressBar progressBar, @NonNull TextView tvProgress, @NonNull TextView tvDownloadTip) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.tvUpdateLog = tvUpdateLog;
    this.llButton = llButton;
    this.btnUpdate = btnUpdate;
    this.btnStore = btnStore;
    this.btnCancel = btnCancel;
    this.flProgress = flProgress;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvDownloadTip = tvDownloadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root is not added anywhere until the caller does it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets each failed lookup break to one shared error path while id keeps
      // the failing value.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_update_log;
      TextView tvUpdateLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLog == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_store;
      Button btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_tip;
      TextView tvDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTip == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the top element of the update layout is not a
      // LinearLayout, this throws a ClassCastException even though every child was found.
      return new UpdateBinding((LinearLayout) rootView, tvVersion, tvUpdateLog, llButton, btnUpdate, btnStore, btnCancel, flProgress, progressBar, tvProgress, tvDownloadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
