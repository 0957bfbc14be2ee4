/*
 * Holds typed references for the book_share_2 layout: a LinearLayout root, four RoundButtons,
 * three image views, a further image view and three text views. Inflation and external trees both
 * go through bind. bind resolves all eleven IDs in declaration order before it constructs the
 * binding. The first missing ID aborts binding with a NullPointerException naming that resource.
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
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookShareBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnWeChat;

  @NonNull
  public final RoundButton btnMoments;

  @NonNull
  public final RoundButton btnQq;

  @NonNull
  public final RoundButton btnWeibo;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final ImageView ivBookCover;

  /**
   * Declared as a plain ImageView. Any view class that extends ImageView can carry the civ_header
   * ID without failing the assignment in bind.
   */
  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private and does no checking. Every argument has already been found non-null by bind.
   */
  private BookShareBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnWeChat, @NonNull RoundButton btnMoments, @NonNull RoundButton btnQq, @NonNull RoundButton btnWeibo, @NonNull ImageView shareImage, @NonNull TextView tvBookInfo, @NonNull TextView tvQuote, @NonNull ImageView ivBookCover, @NonNull ImageView civHeader, @NonNull ImageView ivHeaderBg, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.btnWeChat = btnWeChat;
    this.btnMoments = btnMoments;
    this.btnQq = btnQq;
    this.btnWeibo = btnWeibo;
    this.shareImage = shareImage;
    this.tvBookInfo = tvBookInfo;
    this.tvQuote = tvQuote;
    this.ivBookCover = ivBookCover;
    this.civHeader = civHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the result is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This binding inflates book_share_2. The third argument stays false, so attaching happens
    // only through the addView below when the caller asks for it.
    View root = inflater.inflate(R.layout.book_share_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a tree built from the layout gets the same per-view checks
    // as one passed in directly.
    return bind(root);
  }

  @NonNull
  public static BookShareBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups form one labeled block. A null result breaks out with id still naming
    // that view. For example, if tv_quote is missing, the seven lookups before it succeed and the
    // exception names tv_quote.
    missingId: {
      id = R.id.btn_we_chat;
      // findChildViewById returns a generic type, so assigning it to RoundButton also fails with a
      // ClassCastException if the btn_we_chat view is some other class.
      RoundButton btnWeChat = ViewBindings.findChildViewById(rootView, id);
      if (btnWeChat == null) {
        break missingId;
      }

      id = R.id.btn_moments;
      RoundButton btnMoments = ViewBindings.findChildViewById(rootView, id);
      if (btnMoments == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      RoundButton btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_weibo;
      RoundButton btnWeibo = ViewBindings.findChildViewById(rootView, id);
      if (btnWeibo == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tv_book_info;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.civ_header;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast then requires the root to be a
      // LinearLayout.
      return new BookShareBinding((LinearLayout) rootView, btnWeChat, btnMoments, btnQq, btnWeibo, shareImage, tvBookInfo, tvQuote, ivBookCover, civHeader, ivHeaderBg, tvNickname);
    }
    // Converts the ID left by the break into its resource name, so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
