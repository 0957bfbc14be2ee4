/*
 * Binds the clickable layout, a LinearLayout root with twenty-three required descendants. They
 * include four numbered slots, each a LinearLayout, a BookCoverView and a TextView sharing one
 * suffix, plus image views, text views, a RoundButton and further LinearLayouts. inflate builds
 * the tree and passes its root to bind. bind resolves each id in declaration order and builds the
 * immutable holder only when every view exists. A single missing id aborts with a
 * NullPointerException naming it.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.mileno.book.widget.BookCoverView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ClickableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final RoundButton btnComment;

  /**
   * llBook is separate from the four numbered slots and is looked up just before them.
   */
  @NonNull
  public final LinearLayout llBook;

  /**
   * Each numbered slot groups llBookN, ivBookImgN and tvBookNameN by suffix alone. All four slots
   * are required, so a layout that drops any one of them makes bind throw.
   */
  @NonNull
  public final LinearLayout llBook1;

  /**
   * Typed as BookCoverView, so the view under iv_book_img1 must be that class or a subclass; the
   * same holds for slots 2 to 4.
   */
  @NonNull
  public final BookCoverView ivBookImg1;

  @NonNull
  public final TextView tvBookName1;

  @NonNull
  public final LinearLayout llBook2;

  @NonNull
  public final BookCoverView ivBookImg2;

  @NonNull
  public final TextView tvBookName2;

  @NonNull
  public final LinearLayout llBook3;

  @NonNull
  public final BookCoverView ivBookImg3;

  @NonNull
  public final TextView tvBookName3;

  @NonNull
  public final LinearLayout llBook4;

  @NonNull
  public final BookCoverView ivBookImg4;

  @NonNull
  public final TextView tvBookName4;

  @NonNull
  public final ImageView ivJingHua;

  @NonNull
  public final ImageView ivJingXuan;

  /**
   * Typed as ImageView, so any ImageView subclass under civ_header passes the cast check in bind.
   */
  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  /**
   * Typed as TextView, like tvLike. bind requires the view with id iv_like to be a TextView or a
   * subclass, otherwise the assignment throws a ClassCastException.
   */
  @NonNull
  public final TextView ivLike;

  /**
   * Parameters are positional, and the four BookCoverViews and the many TextViews sit side by
   * side. Swapping two of the same type would compile but bind each field to the other view.
   */
  private ClickableBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPostTitle, @NonNull RoundButton btnComment, @NonNull LinearLayout llBook, @NonNull LinearLayout llBook1, @NonNull BookCoverView ivBookImg1, @NonNull TextView tvBookName1, @NonNull LinearLayout llBook2, @NonNull BookCoverView ivBookImg2, @NonNull TextView tvBookName2, @NonNull LinearLayout llBook3, @NonNull BookCoverView ivBookImg3, @NonNull TextView tvBookName3, @NonNull LinearLayout llBook4, @NonNull BookCoverView ivBookImg4, @NonNull TextView tvBookName4, @NonNull ImageView ivJingHua, @NonNull ImageView ivJingXuan, @NonNull ImageView civHeader, @NonNull TextView tvUserName, @NonNull LinearLayout llUserInfo, @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView ivLike) {
    this.rootView = rootView;
    this.tvPostTitle = tvPostTitle;
    this.btnComment = btnComment;
    this.llBook = llBook;
    this.llBook1 = llBook1;
    this.ivBookImg1 = ivBookImg1;
    this.tvBookName1 = tvBookName1;
    this.llBook2 = llBook2;
    this.ivBookImg2 = ivBookImg2;
    this.tvBookName2 = tvBookName2;
    this.llBook3 = llBook3;
    this.ivBookImg3 = ivBookImg3;
    this.tvBookName3 = tvBookName3;
    this.llBook4 = llBook4;
    this.ivBookImg4 = ivBookImg4;
    this.tvBookName4 = tvBookName4;
    this.ivJingHua = ivJingHua;
    this.ivJingXuan = ivJingXuan;
    this.civHeader = civHeader;
    this.tvUserName = tvUserName;
    this.llUserInfo = llUserInfo;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.ivLike = ivLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout's root. addView
    // then attaches it only on request and dereferences parent only in that case.
    View root = inflater.inflate(R.layout.clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickableBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and each writes id before searching. The first null
    // result breaks out with id naming that view. For example, if slot 3 lacks tv_book_name3, id
    // stays R.id.tv_book_name3, and the slot 4 lookups and later ones never run.
    missingId: {
      id = R.id.tv_post_title;
      // findChildViewById searches below rootView rather than matching the root itself. It casts
      // the result to the variable's type on assignment, so a wrong class throws a
      // ClassCastException rather than being reported as missing.
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      RoundButton btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_book1;
      LinearLayout llBook1 = ViewBindings.findChildViewById(rootView, id);
      if (llBook1 == null) {
        break missingId;
      }

      id = R.id.iv_book_img1;
      BookCoverView ivBookImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg1 == null) {
        break missingId;
      }

      id = R.id.tv_book_name1;
      TextView tvBookName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName1 == null) {
        break missingId;
      }

      id = R.id.ll_book2;
      LinearLayout llBook2 = ViewBindings.findChildViewById(rootView, id);
      if (llBook2 == null) {
        break missingId;
      }

      id = R.id.iv_book_img2;
      BookCoverView ivBookImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg2 == null) {
        break missingId;
      }

      id = R.id.tv_book_name2;
      TextView tvBookName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName2 == null) {
        break missingId;
      }

      id = R.id.ll_book3;
      LinearLayout llBook3 = ViewBindings.findChildViewById(rootView, id);
      if (llBook3 == null) {
        break missingId;
      }

      id = R.id.iv_book_img3;
      BookCoverView ivBookImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg3 == null) {
        break missingId;
      }

      id = R.id.tv_book_name3;
      TextView tvBookName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName3 == null) {
        break missingId;
      }

      id = R.id.ll_book4;
      LinearLayout llBook4 = ViewBindings.findChildViewById(rootView, id);
      if (llBook4 == null) {
        break missingId;
      }

      id = R.id.iv_book_img4;
      BookCoverView ivBookImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg4 == null) {
        break missingId;
      }

      id = R.id.tv_book_name4;
      TextView tvBookName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName4 == null) {
        break missingId;
      }

      id = R.id.iv_jing_hua;
      ImageView ivJingHua = ViewBindings.findChildViewById(rootView, id);
      if (ivJingHua == null) {
        break missingId;
      }

      id = R.id.iv_jing_xuan;
      ImageView ivJingXuan = ViewBindings.findChildViewById(rootView, id);
      if (ivJingXuan == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      TextView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // Reached only once all twenty-three views resolved; the cast requires rootView itself to be
      // a LinearLayout.
      return new ClickableBinding((LinearLayout) rootView, tvPostTitle, btnComment, llBook, llBook1, ivBookImg1, tvBookName1, llBook2, ivBookImg2, tvBookName2, llBook3, ivBookImg3, tvBookName3, llBook4, ivBookImg4, tvBookName4, ivJingHua, ivJingXuan, civHeader, tvUserName, llUserInfo, tvContent, tvLike, ivLike);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
