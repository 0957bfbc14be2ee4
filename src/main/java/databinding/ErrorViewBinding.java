package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorContent;

  @NonNull
  public final TextView tvErrorRefresh;

  @NonNull
  public final TextView tvErrorChangeSource;

  private ErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvErrorContent, @NonNull TextView tvErrorRefresh, @NonNull TextView tvErrorChangeSource) {
    this.rootView = rootView;
    this.tvErrorContent = tvErrorContent;
    this.tvErrorRefresh = tvErrorRefresh;
    this.tvErrorChangeSource = tvErrorChangeSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_error_content;
      TextView tvErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorContent == null) {
        break missingId;
      }

      id = R.id.tv_error_refresh;
      TextView tvErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRefresh == null) {
        break missingId;
      }

      id = R.id.tv_error_change_source;
      TextView tvErrorChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorChangeSource == null) {
        break missingId;
      }

      return new ErrorViewBinding((LinearLayout) rootView, tvErrorContent, tvErrorRefresh, tvErrorChangeSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
