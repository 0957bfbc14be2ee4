/*
 * Collects twelve views of the refresh_list_9 layout under a LinearLayout root: a
 * SmartRefreshLayout, a SwipeRecyclerView, an ImageView cover, a FrameLayout, four LinearLayout
 * rows, three TextViews and a BaselineLayout. Both inflate overloads end in bind. bind walks the
 * ids in a fixed order and throws on the first one the tree lacks, so a binding it returns has
 * every field set. Several fields differ from the ids they come from, which matters when matching
 * this class to its layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RefreshListBinding9 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final LinearLayout controlRow;

  /**
   * Found under the id titleRow; onlyStart below comes from startRow.
   */
  @NonNull
  public final LinearLayout onlyTitle;

  @NonNull
  public final LinearLayout onlyStart;

  @NonNull
  public final SwipeRecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Filled from the id headerText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  /**
   * Holds a BaselineLayout found under the id baseline, not a TextView, so only ViewGroup
   * operations apply to it.
   */
  @NonNull
  public final BaselineLayout footerText;

  public RefreshListBinding9(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView cover, @NonNull LinearLayout actionRow, @NonNull LinearLayout controlRow,
      @NonNull LinearLayout onlyTitle, @NonNull LinearLayout onlyStart,
      @NonNull SwipeRecyclerView list, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView titleText, @NonNull TextView detailText, @NonNull TextView statusText,
      @NonNull BaselineLayout footerText) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.actionRow = actionRow;
    this.controlRow = controlRow;
    this.onlyTitle = onlyTitle;
    this.onlyStart = onlyStart;
    this.list = list;
    this.refresh = refresh;
    this.titleText = titleText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding9 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // add below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_list_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding9 bind(@NonNull View rootView) {
    int id;
    // Example: if list is present but refresh is not, control passes the list check, sets id to
    // R.id.refresh, gets null and breaks. The throw below then reports refresh, and views after
    // it, such as statusText, are never searched.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.controlRow;
      LinearLayout controlRow = ViewBindings.findChildViewById(rootView, id);
      if (controlRow == null) {
        break missingId;
      }

      id = R.id.titleRow;
      LinearLayout onlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlyTitle == null) {
        break missingId;
      }

      id = R.id.startRow;
      LinearLayout onlyStart = ViewBindings.findChildViewById(rootView, id);
      if (onlyStart == null) {
        break missingId;
      }

      id = R.id.list;
      SwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.baseline;
      BaselineLayout footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the layout. The content passed here is a child
      // FrameLayout found by id, not the root.
      return new RefreshListBinding9((LinearLayout) rootView, content, cover, actionRow, controlRow,
          onlyTitle, onlyStart, list, refresh, titleText, detailText, statusText, footerText);
    }
    // The resource entry name of the last id tried goes into the message, naming the first view
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
