/*
 * Gives typed access to fifteen views of the user_home layout: back and more-menu images, a
 * circular header image with level-frame and vip images, text views for nickname, id, intro and
 * several counters, a DslTabLayout and a ViewPager2. inflate inflates the layout and always
 * finishes in bind. bind resolves each id in a fixed order, and the first one it cannot find
 * aborts with a NullPointerException carrying its resource name. Nothing in this class links the
 * tab layout to the pager; callers have to connect them.
 */
package binding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.angcyo.tablayout.DslTabLayout;
import com.mileno.book.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class UserHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenuMore;

  /**
   * Typed as the de.hdodenhof CircleImageView. If the view under civ_header is another class, the
   * assignment in bind throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivLevelFrame;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvReadDay;

  @NonNull
  public final TextView tvReadDone;

  @NonNull
  public final TextView tvSaysCount;

  @NonNull
  public final TextView tvBeLikeCount;

  @NonNull
  public final TextView tvFollow;

  /**
   * Bound next to viewPage2, but this class sets no listeners or adapters on either one.
   */
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Private, so every instance comes from bind after all fifteen views were checked for null.
   */
  private UserHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivMenuMore, @NonNull CircleImageView civHeader, @NonNull ImageView ivLevelFrame, @NonNull ImageView ivVip, @NonNull TextView tvNickname, @NonNull TextView tvId, @NonNull TextView tvIntro, @NonNull TextView tvReadDay, @NonNull TextView tvReadDone, @NonNull TextView tvSaysCount, @NonNull TextView tvBeLikeCount, @NonNull TextView tvFollow, @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMenuMore = ivMenuMore;
    this.civHeader = civHeader;
    this.ivLevelFrame = ivLevelFrame;
    this.ivVip = ivVip;
    this.tvNickname = tvNickname;
    this.tvId = tvId;
    this.tvIntro = tvIntro;
    this.tvReadDay = tvReadDay;
    this.tvReadDone = tvReadDone;
    this.tvSaysCount = tvSaysCount;
    this.tvBeLikeCount = tvBeLikeCount;
    this.tvFollow = tvFollow;
    this.tabLayout = tabLayout;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The addView below runs only for attachToParent
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the code after the labeled block knows which lookup
    // failed.
    int id;
    missingId: {
      // Fifteen lookups follow in field order, each setting id, searching and breaking out on
      // null. Example: if tv_intro is missing, id is R.id.tv_intro at the break, and tv_read_day
      // through view_page2 are never searched.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_level_frame;
      ImageView ivLevelFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFrame == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_read_day;
      TextView tvReadDay = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDay == null) {
        break missingId;
      }

      id = R.id.tv_read_done;
      TextView tvReadDone = ViewBindings.findChildViewById(rootView, id);
      if (tvReadDone == null) {
        break missingId;
      }

      id = R.id.tv_says_count;
      TextView tvSaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaysCount == null) {
        break missingId;
      }

      id = R.id.tv_be_like_count;
      TextView tvBeLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_page2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new UserHomeBinding((LinearLayout) rootView, ivBack, ivMenuMore, civHeader, ivLevelFrame, ivVip, tvNickname, tvId, tvIntro, tvReadDay, tvReadDone, tvSaysCount, tvBeLikeCount, tvFollow, tabLayout, viewPage2);
    }
    // getResourceName converts the failed id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
