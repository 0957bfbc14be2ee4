/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * looking each one up again. inflate inflates the layout and hands its root to bind, and bind can
 * also be called directly on a view that is already inflated. bind looks up each required child by
 * id in a fixed order, stops at the first one that is absent and throws a NullPointerException
 * naming that id's resource. The root must be a LinearLayout, since bind casts it to that type
 * before building the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mileno.book.widget.GeneralImageView;
import com.qq.e.union.tt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class BookDetailBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GeneralImageView coverImage;

  @NonNull
  public final GeneralImageView thumbImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SwipeRecyclerView chapterList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView statusText;

  /**
   * The argument order matches bind's lookup order and the call that ends bind, so a new view must
   * be added at the same position in both places.
   */
  public BookDetailBinding(@NonNull LinearLayout rootView, @NonNull GeneralImageView coverImage,
      @NonNull GeneralImageView thumbImage, @NonNull View dividerView,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout authorLayout,
      @NonNull LinearLayout actionLayout, @NonNull RelativeLayout spareLayout,
      @NonNull RelativeLayout headerLayout, @NonNull SwipeRecyclerView chapterList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText,
      @NonNull TextView authorText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.dividerView = dividerView;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.headerLayout = headerLayout;
    this.chapterList = chapterList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.authorText = authorText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static BookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment
    // stays false here and is done by addView below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(2131493082, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed for bind to return, and the result of findChildViewById is cast to
   * the declared type, so a view with the right id but another class fails with
   * ClassCastException.
   */
  @NonNull
  public static BookDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: if coverImage is found but thumbImage is not, id already holds thumbImage's id when
    // the break runs, so the exception below names that resource.
    missingId: {
      id = 2131296835;
      GeneralImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131296840;
      GeneralImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // This id comes from the imported R class instead of a plain number, but findChildViewById
      // treats both the same way as int ids.
      id = R.id.line;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131297130;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131297137;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = 2131297283;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131297618;
      RelativeLayout spareLayout = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout == null) {
        break missingId;
      }

      id = 2131297622;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297664;
      SwipeRecyclerView chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      id = 2131297786;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131298005;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298012;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131298437;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new BookDetailBinding((LinearLayout) rootView, coverImage, thumbImage, dividerView,
          infoLayout, authorLayout, actionLayout, spareLayout, headerLayout, chapterList,
          refreshLayout, titleText, authorText, statusText);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
