/*
 * Binds the book_read_history layout, a LinearLayout holding an ImageView, four TextViews and a
 * LinearLayout, to public final fields. bind finds the six children by id in order and throws a
 * NullPointerException with the resource name of the first absent one. The inflate overloads build
 * the tree and delegate to bind.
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

public final class BookReadHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvReadChapter;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * A LinearLayout found by id beneath the root; since the root itself is skipped by the lookup,
   * this is never the same view as getRoot.
   */
  @NonNull
  public final LinearLayout clickArea;

  /**
   * Only bind calls this, once every view has been found.
   */
  private BookReadHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookImg, @NonNull TextView tvName, @NonNull TextView tvSource, @NonNull TextView tvReadChapter, @NonNull TextView tvUpdateTime, @NonNull LinearLayout clickArea) {
    this.rootView = rootView;
    this.ivBookImg = ivBookImg;
    this.tvName = tvName;
    this.tvSource = tvSource;
    this.tvReadChapter = tvReadChapter;
    this.tvUpdateTime = tvUpdateTime;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_read_history, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookReadHistoryBinding bind(@NonNull View rootView) {
    int id;
    // If iv_book_img is present but tv_name is not, id is R.id.tv_name on exit and the remaining
    // four ids are never searched.
    missingId: {
      id = R.id.iv_book_img;
      ImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_read_chapter;
      TextView tvReadChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvReadChapter == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.click_area;
      // click_area must be a LinearLayout or a subclass; another view type under that id fails the
      // typed assignment with a ClassCastException.
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new BookReadHistoryBinding((LinearLayout) rootView, ivBookImg, tvName, tvSource, tvReadChapter, tvUpdateTime, clickArea);
    }
    // Reached only after a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
