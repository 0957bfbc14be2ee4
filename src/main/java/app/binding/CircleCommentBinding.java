/*
 * Binds the circle_comment layout, whose LinearLayout root holds thirty required descendants.
 * These are two RoundButtons, plain text and image views, a BookCoverView, several LinearLayout
 * containers, and three numbered groups that each pair a LinearLayout with a TextView and an
 * ImageView. inflate produces the tree and hands its root to bind. bind resolves every id in a
 * fixed sequence and constructs the holder only after all of them are present. Every field is
 * final and non-null, so code filling these views needs no null checks as long as the layout keeps
 * every id.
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

public final class CircleCommentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower LinearLayout type, so callers can treat
   * the root as a LinearLayout without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnSend;

  /**
   * Typed as plain View, so bind accepts any view class under action_view and no cast check
   * happens for it.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReward;

  /**
   * Held as a TextView, not a ViewGroup, so the binding gives no access to children under this id.
   */
  @NonNull
  public final TextView tagGroup;

  @NonNull
  public final ImageView ivJingHua;

  @NonNull
  public final RoundButton btnMore;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final LinearLayout llComment;

  /**
   * The three numbered groups are tied together only by their suffix: llCommentN, tvCommentN and
   * vReportCommentN. Code that fills comment N must use the fields with the same number.
   */
  @NonNull
  public final LinearLayout llComment1;

  @NonNull
  public final TextView tvComment1;

  /**
   * Typed as ImageView, so the view with id v_report_comment1 must be an ImageView or a subclass;
   * the same applies to the report views numbered 2 and 3.
   */
  @NonNull
  public final ImageView vReportComment1;

  @NonNull
  public final LinearLayout llComment2;

  /**
   * Declared and looked up before tvComment2, and the constructor and bind's final call follow
   * this same order. The order only affects which id is reported first when several are missing.
   */
  @NonNull
  public final LinearLayout llComment3;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final ImageView vReportComment2;

  @NonNull
  public final TextView tvComment3;

  @NonNull
  public final ImageView vReportComment3;

  @NonNull
  public final LinearLayout llBook;

  /**
   * Typed as BookCoverView, so bind requires the view with id iv_book_cover to be of exactly that
   * class or a subclass.
   */
  @NonNull
  public final BookCoverView ivBookCover;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBookAuthor;

  /**
   * Typed as LinearLayout; the view with id fl_image must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout flImage;

  /**
   * Takes all thirty views positionally, and many adjacent parameters share a type, such as the
   * TextViews tvComment2 and tvComment3. A swapped argument would compile and quietly wire the
   * wrong view.
   */
  private CircleCommentBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnSend, @NonNull View actionView, @NonNull ImageView civHeader, @NonNull TextView tvNickname, @NonNull ImageView ivUserLevel, @NonNull ImageView ivUserVip, @NonNull TextView tvContent, @NonNull TextView tvReward, @NonNull TextView tagGroup, @NonNull ImageView ivJingHua, @NonNull RoundButton btnMore, @NonNull TextView tvTopic, @NonNull TextView tvViewCount, @NonNull TextView tvLike, @NonNull TextView tvFavorite, @NonNull LinearLayout llComment, @NonNull LinearLayout llComment1, @NonNull TextView tvComment1, @NonNull ImageView vReportComment1, @NonNull LinearLayout llComment2, @NonNull LinearLayout llComment3, @NonNull TextView tvComment2, @NonNull ImageView vReportComment2, @NonNull TextView tvComment3, @NonNull ImageView vReportComment3, @NonNull LinearLayout llBook, @NonNull BookCoverView ivBookCover, @NonNull TextView tvBookTitle, @NonNull TextView tvBookAuthor, @NonNull LinearLayout flImage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.actionView = actionView;
    this.civHeader = civHeader;
    this.tvNickname = tvNickname;
    this.ivUserLevel = ivUserLevel;
    this.ivUserVip = ivUserVip;
    this.tvContent = tvContent;
    this.tvReward = tvReward;
    this.tagGroup = tagGroup;
    this.ivJingHua = ivJingHua;
    this.btnMore = btnMore;
    this.tvTopic = tvTopic;
    this.tvViewCount = tvViewCount;
    this.tvLike = tvLike;
    this.tvFavorite = tvFavorite;
    this.llComment = llComment;
    this.llComment1 = llComment1;
    this.tvComment1 = tvComment1;
    this.vReportComment1 = vReportComment1;
    this.llComment2 = llComment2;
    this.llComment3 = llComment3;
    this.tvComment2 = tvComment2;
    this.vReportComment2 = vReportComment2;
    this.tvComment3 = tvComment3;
    this.vReportComment3 = vReportComment3;
    this.llBook = llBook;
    this.ivBookCover = ivBookCover;
    this.tvBookTitle = tvBookTitle;
    this.tvBookAuthor = tvBookAuthor;
    this.flImage = flImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no layout parameters until something adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent, and bind always receives that root. The manual addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.circle_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleCommentBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break always leaves the failing id behind. For
    // example, if everything up to tv_comment1 resolves but v_report_comment1 is absent, the block
    // exits with id = R.id.v_report_comment1. None of the eleven later lookups run in that case.
    missingId: {
      id = R.id.btn_send;
      // findChildViewById searches the views below rootView and casts the match to RoundButton on
      // assignment. A different class under btn_send throws a ClassCastException instead of
      // breaking out.
      RoundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.action_view;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.iv_user_level;
      ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tag_group;
      TextView tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.iv_jing_hua;
      ImageView ivJingHua = ViewBindings.findChildViewById(rootView, id);
      if (ivJingHua == null) {
        break missingId;
      }

      id = R.id.btn_more;
      RoundButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment1;
      LinearLayout llComment1 = ViewBindings.findChildViewById(rootView, id);
      if (llComment1 == null) {
        break missingId;
      }

      id = R.id.tv_comment1;
      TextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.v_report_comment1;
      ImageView vReportComment1 = ViewBindings.findChildViewById(rootView, id);
      if (vReportComment1 == null) {
        break missingId;
      }

      id = R.id.ll_comment2;
      LinearLayout llComment2 = ViewBindings.findChildViewById(rootView, id);
      if (llComment2 == null) {
        break missingId;
      }

      id = R.id.ll_comment3;
      LinearLayout llComment3 = ViewBindings.findChildViewById(rootView, id);
      if (llComment3 == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      TextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.v_report_comment2;
      ImageView vReportComment2 = ViewBindings.findChildViewById(rootView, id);
      if (vReportComment2 == null) {
        break missingId;
      }

      id = R.id.tv_comment3;
      TextView tvComment3 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment3 == null) {
        break missingId;
      }

      id = R.id.v_report_comment3;
      ImageView vReportComment3 = ViewBindings.findChildViewById(rootView, id);
      if (vReportComment3 == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      BookCoverView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.fl_image;
      LinearLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views; the cast further requires the root to
      // be a LinearLayout.
      return new CircleCommentBinding((LinearLayout) rootView, btnSend, actionView, civHeader, tvNickname, ivUserLevel, ivUserVip, tvContent, tvReward, tagGroup, ivJingHua, btnMore, tvTopic, tvViewCount, tvLike, tvFavorite, llComment, llComment1, tvComment1, vReportComment1, llComment2, llComment3, tvComment2, vReportComment2, tvComment3, vReportComment3, llBook, ivBookCover, tvBookTitle, tvBookAuthor, flImage);
    }
    // Only the first missing id reaches this point, converted to its package:type/entry name so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
