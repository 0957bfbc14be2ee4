/*
 * Binds the user-level layout, exposing 15 views as final fields: level texts, a read-chapter
 * count, a banner, a swipe-capable list, nested layouts, an image, a progress bar and five
 * numbered text views. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up every id in a fixed order and constructs the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first absent view. The object only holds
 * references; it sets no text, adapter or progress.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import com.youth.banner.Banner;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentUserLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelPrev;

  @NonNull
  public final TextView tvLevelNext;

  @NonNull
  public final TextView tvReadChapters;

  /**
   * The library Banner widget is only located; adapters, indicators and auto-play settings are
   * applied by the caller.
   */
  @NonNull
  public final Banner banner;

  /**
   * Typed as SwipeRecyclerView, so the view under recycler_view in this layout must be that class
   * or a subclass, or bind fails with ClassCastException. The record-list binding reads the same
   * id name as a plain RecyclerView, which works because each layout declares its own class.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * A descendant found under root_layout; it is distinct from the private rootView, which is the
   * top of the tree and is never searched by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView image;

  /**
   * The numbered text views are declared in the order third, second, fourth, fifth, first,
   * matching the lookup order in bind rather than numeric order; the constructor takes them in the
   * same order.
   */
  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView fourthText;

  /**
   * The bar's range and value come only from the layout; nothing here sets them.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  /**
   * Arguments are positional, and ten of them are TextViews, so swapping any two still compiles
   * and silently binds the wrong views; check each by name when editing.
   */
  private FragmentUserLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLevel, @NonNull TextView tvLevelPrev, @NonNull TextView tvLevelNext, @NonNull TextView tvReadChapters, @NonNull Banner banner, @NonNull SwipeRecyclerView recyclerView, @NonNull LinearLayout rootLayout, @NonNull LinearLayout layout, @NonNull ImageView image, @NonNull TextView thirdText, @NonNull TextView secondText, @NonNull TextView fourthText, @NonNull ProgressBar progress, @NonNull TextView fifthText, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
    this.tvLevelPrev = tvLevelPrev;
    this.tvLevelNext = tvLevelNext;
    this.tvReadChapters = tvReadChapters;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.image = image;
    this.thirdText = thirdText;
    this.secondText = secondText;
    this.fourthText = fourthText;
    this.progress = progress;
    this.fifthText = fifthText;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_level, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLevelBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field order. Example: if image is the only missing view, the first
    // eight succeed, the ninth breaks out, and the message names image while the remaining six are
    // never searched.
    missingId: {
      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_prev;
      TextView tvLevelPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPrev == null) {
        break missingId;
      }

      id = R.id.tv_level_next;
      TextView tvLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNext == null) {
        break missingId;
      }

      id = R.id.tv_read_chapters;
      TextView tvReadChapters = ViewBindings.findChildViewById(rootView, id);
      if (tvReadChapters == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes; another root class throws
      // ClassCastException.
      return new FragmentUserLevelBinding((LinearLayout) rootView, tvLevel, tvLevelPrev, tvLevelNext, tvReadChapters, banner, recyclerView, rootLayout, layout, image, thirdText, secondText, fourthText, progress, fifthText, firstText);
    }
    // getResourceName gives the full resource name of the failing id, so the message identifies
    // the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
