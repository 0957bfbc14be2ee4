/*
 * Wraps the device_item layout, exposing a platform ImageView and three TextViews for platform,
 * device info and status on a LinearLayout root. bind is the single place views are looked up, and
 * both inflate overloads call it after inflation. It returns a holder only when all four ids
 * resolve; otherwise it throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvStatus;

  /**
   * Every field is final and set once here, so a holder never changes which views it points at.
   */
  private DeviceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlatform, @NonNull TextView tvPlatform, @NonNull TextView tvDeviceInfo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
    this.tvPlatform = tvPlatform;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; with attachToParent true the parent must
    // be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup; after a break it holds the id whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout rooted in another view type fails here.
      return new DeviceItemBinding((LinearLayout) rootView, ivPlatform, tvPlatform, tvDeviceInfo, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
