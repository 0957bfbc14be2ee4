/*
 * Gives typed access to R.layout.item_source: four TextViews, a ProgressBar and a RoundButton
 * under a LinearLayout root. ItemTopSourceBinding binds the same ids for the first five views, in
 * the same order, and lacks only the RoundButton. inflate delegates to bind, which throws
 * NullPointerException on the first id it cannot find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemSourceBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts it, the bound view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundButton rbTuiJian;

  private ItemSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvSpeed, @NonNull TextView tvUrl, @NonNull TextView tvStatus, @NonNull ProgressBar progressBar, @NonNull RoundButton rbTuiJian) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
    this.tvUrl = tvUrl;
    this.tvStatus = tvStatus;
    this.progressBar = progressBar;
    this.rbTuiJian = rbTuiJian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added to parent below,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for the error: a layout missing both tv_url and rb_tui_jian
    // reports tv_url, the earlier of the two.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // If progress_bar names a view that is not a ProgressBar, this assignment throws
      // ClassCastException instead of taking the missing-id path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_tui_jian;
      RoundButton rbTuiJian = ViewBindings.findChildViewById(rootView, id);
      if (rbTuiJian == null) {
        break missingId;
      }

      return new ItemSourceBinding((LinearLayout) rootView, tvName, tvSpeed, tvUrl, tvStatus, progressBar, rbTuiJian);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
