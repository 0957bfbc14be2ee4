/*
 * Binds the timeout layout, whose LinearLayout root holds three TextViews with the ids reset_time,
 * clear_time and custom_time. Construction goes only through inflate or bind. bind verifies all
 * three views before any field is set, so a caller never sees a half-filled binding.
 */
package app.binding;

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

public final class TimeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resetTime;

  @NonNull
  public final TextView clearTime;

  @NonNull
  public final TextView customTime;

  private TimeoutBinding(@NonNull LinearLayout rootView, @NonNull TextView resetTime, @NonNull TextView clearTime, @NonNull TextView customTime) {
    this.rootView = rootView;
    this.resetTime = resetTime;
    this.clearTime = clearTime;
    this.customTime = customTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first and then tests the result. A miss breaks out, and the code after
    // the block uses that id; for example, if only the third lookup fails, it reports custom_time.
    missingId: {
      id = R.id.reset_time;
      TextView resetTime = ViewBindings.findChildViewById(rootView, id);
      if (resetTime == null) {
        break missingId;
      }

      id = R.id.clear_time;
      TextView clearTime = ViewBindings.findChildViewById(rootView, id);
      if (clearTime == null) {
        break missingId;
      }

      id = R.id.custom_time;
      TextView customTime = ViewBindings.findChildViewById(rootView, id);
      if (customTime == null) {
        break missingId;
      }

      return new TimeoutBinding((LinearLayout) rootView, resetTime, clearTime, customTime);
    }
    // getResourceName turns the int into the package:type/entry form, so the message shows the id
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
