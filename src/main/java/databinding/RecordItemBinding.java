/*
 * Binds the record_item layout: a LinearLayout root with a container, three TextViews for title,
 * time and points, and an icon. inflate produces the view tree, and bind looks up the five
 * required children in order, returning a binding only when all of them are present. Every field
 * is final, so a binding stays tied to the one root it was built from.
 */
package databinding;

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

public final class RecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final ImageView ivIcon;

  private RecordItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull TextView tvPoints, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.container = container;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvPoints = tvPoints;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the optional addView is the
    // only place it joins parent; bind then runs on the same root.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, title, time, points, icon; the first null breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RecordItemBinding((LinearLayout) rootView, container, tvTitle, tvTime, tvPoints, ivIcon);
    }
    // If tv_points is missing, container, tv_title and tv_time are found, then id holds
    // R.id.tv_points and the message ends with its resource name, package:id/tv_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
