/*
 * Binds the college_detail layout, a LinearLayout root with ten required children: a top bar, a
 * NestedScrollView, two ImageViews and six TextViews, exposed as final public fields. inflate
 * builds the view tree from the layout and hands it to bind, and bind can also take a tree
 * inflated elsewhere. bind resolves the ids one after another, top_bar first and tv_praise last.
 * The first lookup that returns null ends the search with a NullPointerException naming that id,
 * so no partly filled holder is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CollegeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPraise;

  /**
   * The constructor is private; instances come only from bind, which passes only views it has
   * found.
   */
  private CollegeDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topBar, @NonNull NestedScrollView scrollView, @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvAuthor, @NonNull TextView tvReadCount, @NonNull TextView tvIntro, @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.scrollView = scrollView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAuthor = tvAuthor;
    this.tvReadCount = tvReadCount;
    this.tvIntro = tvIntro;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.college_detail, parent, false);
    // attachToParent is applied by addView after inflation; passing true with a null parent throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollegeDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the throw after the block can still read the id
    // that failed.
    int id;
    missingId: {
      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with ClassCastException.
      return new CollegeDetailBinding((LinearLayout) rootView, topBar, scrollView, ivBack, ivBg, tvTitle, tvSubtitle, tvAuthor, tvReadCount, tvIntro, tvPraise);
    }
    // Runs only after a break. For example, when tv_title is absent the first four lookups
    // succeed, id is left at tv_title, and the message ends in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
