/*
 * Binds the VIP-center layout, exposing a nested scroll view, a header image, a nickname, an
 * end-date text, a title, a description, a list and two text views used as buttons. Either inflate
 * overload inflates the layout and passes the root to bind. bind checks nine ids in sequence and
 * calls the constructor only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NestedScrollView, unlike the task-list binding's plain View, so scroll methods are
   * available without a cast; the layout must declare that class or a subclass at scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView civHeader;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView vipEndDateText;

  /**
   * vipRecordButton and buyButton are plain TextViews; no click listener is attached here, so the
   * caller must wire their actions.
   */
  @NonNull
  public final TextView vipRecordButton;

  @NonNull
  public final TextView vipTitleText;

  @NonNull
  public final TextView vipDescText;

  /**
   * No adapter or layout manager is set on the list here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView buyButton;

  /**
   * Nine of the ten arguments are views of which seven share the TextView type, so argument order
   * must match the field names exactly; a swap compiles without error.
   */
  private FragmentVipCenterBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView civHeader, @NonNull TextView nicknameText, @NonNull TextView vipEndDateText,
      @NonNull TextView vipRecordButton, @NonNull TextView vipTitleText, @NonNull TextView vipDescText,
      @NonNull RecyclerView recyclerView, @NonNull TextView buyButton) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.civHeader = civHeader;
    this.nicknameText = nicknameText;
    this.vipEndDateText = vipEndDateText;
    this.vipRecordButton = vipRecordButton;
    this.vipTitleText = vipTitleText;
    this.vipDescText = vipDescText;
    this.recyclerView = recyclerView;
    this.buyButton = buyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches, and addView is used instead; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipCenterBinding bind(@NonNull View rootView) {
    int id;
    // Ids here are camelCase constants such as R.id.recyclerView, separate from the snake_case
    // R.id.recycler_view in other layouts, so renaming an id in this layout needs the matching
    // change here. Each single-line if-break behaves like the braced form: id already holds the
    // failing constant when control leaves the block.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) break missingId;
      id = R.id.civHeader;
      ImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) break missingId;
      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) break missingId;
      id = R.id.vipEndDateText;
      TextView vipEndDateText = ViewBindings.findChildViewById(rootView, id);
      if (vipEndDateText == null) break missingId;
      id = R.id.vipRecordButton;
      TextView vipRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (vipRecordButton == null) break missingId;
      id = R.id.vipTitleText;
      TextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleText == null) break missingId;
      id = R.id.vipDescText;
      TextView vipDescText = ViewBindings.findChildViewById(rootView, id);
      if (vipDescText == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.buyButton;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) break missingId;
      // The cast to LinearLayout happens only after all nine lookups succeed, so a wrong root
      // class surfaces as ClassCastException.
      return new FragmentVipCenterBinding((LinearLayout) rootView, scrollView, civHeader, nicknameText,
          vipEndDateText, vipRecordButton, vipTitleText, vipDescText, recyclerView, buyButton);
    }
    // Turns the stored int id into its full resource name for the exception message; only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
