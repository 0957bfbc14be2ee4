/*
 * Binds the book detail screen from R.layout.book_detail_2: inflate builds the tree, and bind
 * looks up the direct views by id and, for four included sections, finds the include root and
 * binds it through that section's own binding class. The nested bindings are stored as fields, so
 * callers reach their views through infoLayout, scoreCard, introCard and viewAuthorIntro. All
 * lookups run in a fixed order inside one labelled block; the first id not found ends binding with
 * a NullPointerException naming it, and a returned instance has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ad.BannerAdView;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as plain View, so any view class under v_background is accepted without a
   * ClassCastException; the same holds for vPostDivider.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvOtherRead;

  @NonNull
  public final RecyclerView rvPostList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final View vPostDivider;

  @NonNull
  public final TextView tvMorePostList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvWritePost;

  @NonNull
  public final BannerAdView bannerAdView;

  /**
   * Holds a binding object, not a view; it is built by BookDetailInfoBinding.bind from the view
   * with id info_layout.
   */
  @NonNull
  public final BookDetailInfoBinding infoLayout;

  @NonNull
  public final BookDetailScoreBinding scoreCard;

  @NonNull
  public final BookDetailIntroBinding introCard;

  /**
   * Built by BookDetailAuthorIntroBinding.bind, which requires that included view to be a
   * LinearLayout containing tv_category.
   */
  @NonNull
  public final BookDetailAuthorIntroBinding viewAuthorIntro;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Private, so instances come only from bind; it takes the root, 26 views and four nested
   * bindings, and stores them unchecked.
   */
  private BookDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull View vBackground, @NonNull LinearLayout llBottom, @NonNull NestedScrollView scrollView, @NonNull RecyclerView rvOtherRead, @NonNull RecyclerView rvPostList, @NonNull TextView tvTitle, @NonNull LinearLayout llTags, @NonNull TextView tvDescription, @NonNull TextView tvSubtitle, @NonNull LinearLayout llRecommend, @NonNull View vPostDivider, @NonNull TextView tvMorePostList, @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull TextView tvCatalog, @NonNull TextView tvListen, @NonNull ImageView ivMore, @NonNull ImageView ivSearch, @NonNull TextView tvCollect, @NonNull TextView tvRead, @NonNull TextView tvComment, @NonNull TextView tvReport, @NonNull TextView tvWritePost, @NonNull BannerAdView bannerAdView, @NonNull BookDetailInfoBinding infoLayout, @NonNull BookDetailScoreBinding scoreCard, @NonNull BookDetailIntroBinding introCard, @NonNull BookDetailAuthorIntroBinding viewAuthorIntro, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.vBackground = vBackground;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.rvOtherRead = rvOtherRead;
    this.rvPostList = rvPostList;
    this.tvTitle = tvTitle;
    this.llTags = llTags;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.llRecommend = llRecommend;
    this.vPostDivider = vPostDivider;
    this.tvMorePostList = tvMorePostList;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvCatalog = tvCatalog;
    this.tvListen = tvListen;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.tvCollect = tvCollect;
    this.tvRead = tvRead;
    this.tvComment = tvComment;
    this.tvReport = tvReport;
    this.tvWritePost = tvWritePost;
    this.bannerAdView = bannerAdView;
    this.infoLayout = infoLayout;
    this.scoreCard = scoreCard;
    this.introCard = introCard;
    this.viewAuthorIntro = viewAuthorIntro;
    this.titleBar = titleBar;
  }

  /**
   * Returns the LinearLayout root that bind received, which also contains every other view held
   * here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is book_detail_2; the returned root is passed to bind whether or not it
    // was added to parent.
    View root = inflater.inflate(R.layout.book_detail_2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order of the fields, from ll_content to title_bar, so when several views
   * are absent the message names whichever comes first. Example: if banner_ad_view and title_bar
   * were both absent, the 25th lookup breaks the block, the four included sections are never
   * bound, and the exception names banner_ad_view.
   */
  @NonNull
  public static BookDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv_other_read;
      RecyclerView rvOtherRead = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherRead == null) {
        break missingId;
      }

      id = R.id.rv_post_list;
      RecyclerView rvPostList = ViewBindings.findChildViewById(rootView, id);
      if (rvPostList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.v_post_divider;
      View vPostDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPostDivider == null) {
        break missingId;
      }

      id = R.id.tv_more_post_list;
      TextView tvMorePostList = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePostList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_write_post;
      TextView tvWritePost = ViewBindings.findChildViewById(rootView, id);
      if (tvWritePost == null) {
        break missingId;
      }

      id = R.id.banner_ad_view;
      // A view with this id that is not a BannerAdView fails here with a ClassCastException rather
      // than the missing-view error.
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      // Included sections are first found as plain View, so this presence check only covers the
      // include root; the section's children are checked by the section's own bind.
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind is not caught here and reaches the caller of
      // BookDetailBinding.bind directly, without going through the error path below.
      BookDetailInfoBinding binding_infoLayout = BookDetailInfoBinding.bind(infoLayout);

      id = R.id.score_card;
      View scoreCard = ViewBindings.findChildViewById(rootView, id);
      if (scoreCard == null) {
        break missingId;
      }
      BookDetailScoreBinding binding_scoreCard = BookDetailScoreBinding.bind(scoreCard);

      id = R.id.intro_card;
      View introCard = ViewBindings.findChildViewById(rootView, id);
      if (introCard == null) {
        break missingId;
      }
      BookDetailIntroBinding binding_introCard = BookDetailIntroBinding.bind(introCard);

      id = R.id.view_author_intro;
      View viewAuthorIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthorIntro == null) {
        break missingId;
      }
      // BookDetailAuthorIntroBinding.bind throws its own NullPointerException naming tv_category
      // if that view is absent, and casts viewAuthorIntro to LinearLayout, so this include must
      // have a LinearLayout root.
      BookDetailAuthorIntroBinding binding_viewAuthorIntro = BookDetailAuthorIntroBinding.bind(viewAuthorIntro);

      id = R.id.title_bar;
      // title_bar is looked up after the four sections have been bound, so a missing title bar is
      // reported only when every section bound successfully.
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires book_detail_2's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown here after all lookups succeeded.
      return new BookDetailBinding((LinearLayout) rootView, llContent, vBackground, llBottom, scrollView, rvOtherRead, rvPostList, tvTitle, llTags, tvDescription, tvSubtitle, llRecommend, vPostDivider, tvMorePostList, ivBack, ivShare, tvCatalog, tvListen, ivMore, ivSearch, tvCollect, tvRead, tvComment, tvReport, tvWritePost, bannerAdView, binding_infoLayout, binding_scoreCard, binding_introCard, binding_viewAuthorIntro, titleBar);
    }
    // Reached only via break; id then holds the last id assigned, which belongs to the lookup that
    // returned null, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
