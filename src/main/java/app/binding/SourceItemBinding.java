package app.binding;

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

public final class SourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundButton rbTuiJian;

  private SourceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpeed, @NonNull ProgressBar progressBar, @NonNull RoundButton rbTuiJian) {
    this.rootView = rootView;
    this.tvSpeed = tvSpeed;
    this.progressBar = progressBar;
    this.rbTuiJian = rbTuiJian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_tui_jian;
      RoundButton rbTuiJian = ViewBindings.findChildViewById(rootView, id);
      if (rbTuiJian == null) {
        break missingId;
      }

      return new SourceItemBinding((LinearLayout) rootView, tvSpeed, progressBar, rbTuiJian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
