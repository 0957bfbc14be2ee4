/*
 * Binds the reader_setting layout and exposes eleven child views: two images, two text views,
 * three check boxes and four nested LinearLayouts. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks each ID from img_one to group_style_alt in order and throws a
 * NullPointerException naming the first one not found. Only when all eleven exist does it build
 * the instance, so every public field is non-null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ReaderSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvAlt;

  /**
   * Found by ID beneath the root. Like the other three LinearLayout fields, it is a separate view
   * from rootView.
   */
  @NonNull
  public final LinearLayout cardReadTimeAndRecommend;

  /**
   * This and the next two fields are CheckBox views. The layout must declare these IDs on CheckBox
   * types or their subclasses.
   */
  @NonNull
  public final CheckBox cbShowReadTime;

  @NonNull
  public final CheckBox cbShowLikeBook;

  @NonNull
  public final CheckBox cbBookGroupTop;

  @NonNull
  public final LinearLayout llBookGroupStyle;

  /**
   * Paired with groupStyleAlt below. Both are resolved independently, and either one missing stops
   * the bind.
   */
  @NonNull
  public final LinearLayout groupStyleDefault;

  @NonNull
  public final LinearLayout groupStyleAlt;

  private ReaderSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne, @NonNull ImageView imgTwo, @NonNull TextView tvDefault, @NonNull TextView tvAlt, @NonNull LinearLayout cardReadTimeAndRecommend, @NonNull CheckBox cbShowReadTime, @NonNull CheckBox cbShowLikeBook, @NonNull CheckBox cbBookGroupTop, @NonNull LinearLayout llBookGroupStyle, @NonNull LinearLayout groupStyleDefault, @NonNull LinearLayout groupStyleAlt) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgTwo = imgTwo;
    this.tvDefault = tvDefault;
    this.tvAlt = tvAlt;
    this.cardReadTimeAndRecommend = cardReadTimeAndRecommend;
    this.cbShowReadTime = cbShowReadTime;
    this.cbShowLikeBook = cbShowLikeBook;
    this.cbBookGroupTop = cbBookGroupTop;
    this.llBookGroupStyle = llBookGroupStyle;
    this.groupStyleDefault = groupStyleDefault;
    this.groupStyleAlt = groupStyleAlt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. A parent, when given, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.reader_setting, parent, false);
    if (attachToParent) {
      // Manual attaching happens only on request. A null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderSettingBinding bind(@NonNull View rootView) {
    // Set before each of the eleven lookups. For example, if cb_show_like_book is missing, the
    // first six lookups have succeeded, id holds cb_show_like_book's ID, and the four later
    // lookups are skipped.
    int id;
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_alt;
      TextView tvAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvAlt == null) {
        break missingId;
      }

      id = R.id.card_read_time_and_recommend;
      // An ID not found beneath the root, including a view of another type under that ID found at
      // runtime, stops binding. A null result triggers the break.
      LinearLayout cardReadTimeAndRecommend = ViewBindings.findChildViewById(rootView, id);
      if (cardReadTimeAndRecommend == null) {
        break missingId;
      }

      id = R.id.cb_show_read_time;
      CheckBox cbShowReadTime = ViewBindings.findChildViewById(rootView, id);
      if (cbShowReadTime == null) {
        break missingId;
      }

      id = R.id.cb_show_like_book;
      CheckBox cbShowLikeBook = ViewBindings.findChildViewById(rootView, id);
      if (cbShowLikeBook == null) {
        break missingId;
      }

      id = R.id.cb_book_group_top;
      CheckBox cbBookGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (cbBookGroupTop == null) {
        break missingId;
      }

      id = R.id.ll_book_group_style;
      LinearLayout llBookGroupStyle = ViewBindings.findChildViewById(rootView, id);
      if (llBookGroupStyle == null) {
        break missingId;
      }

      id = R.id.group_style_default;
      LinearLayout groupStyleDefault = ViewBindings.findChildViewById(rootView, id);
      if (groupStyleDefault == null) {
        break missingId;
      }

      id = R.id.group_style_alt;
      LinearLayout groupStyleAlt = ViewBindings.findChildViewById(rootView, id);
      if (groupStyleAlt == null) {
        break missingId;
      }

      // All eleven views were found. The cast requires the root to be a LinearLayout, else a
      // ClassCastException is thrown.
      return new ReaderSettingBinding((LinearLayout) rootView, imgOne, imgTwo, tvDefault, tvAlt, cardReadTimeAndRecommend, cbShowReadTime, cbShowLikeBook, cbBookGroupTop, llBookGroupStyle, groupStyleDefault, groupStyleAlt);
    }
    // Reached only by a break. id names the first view of the eleven that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
