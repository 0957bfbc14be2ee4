/*
 * Binds the fragment_book_store layout, whose root is a LinearLayout, to typed fields: two
 * RoundButtons, a SwipeRecyclerView, a SmartRefreshLayout and a nested BookStoreGuessLikeBinding.
 * inflate creates the tree and delegates to bind. bind searches the IDs in order, stops at the
 * first missing one and throws with its name. The guess_like view is not stored directly; bind
 * wraps it in its own binding before moving on.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentBookStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnSearch;

  @NonNull
  public final SwipeRecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * A nested binding rather than a view, built by BookStoreGuessLikeBinding.bind on the view found
   * at guess_like.
   */
  @NonNull
  public final BookStoreGuessLikeBinding guessLike;

  @NonNull
  public final RoundButton btnMenu;

  private FragmentBookStoreBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnSearch, @NonNull SwipeRecyclerView rvItems, @NonNull SmartRefreshLayout swipeRefresh, @NonNull BookStoreGuessLikeBinding guessLike, @NonNull RoundButton btnMenu) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.rvItems = rvItems;
    this.swipeRefresh = swipeRefresh;
    this.guessLike = guessLike;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to addView rather than to the inflater, so bind works on the fragment's
    // own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search;
      RoundButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rv_items;
      SwipeRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.guess_like;
      View guessLike = ViewBindings.findChildViewById(rootView, id);
      if (guessLike == null) {
        break missingId;
      }
      // Runs only after guess_like was found and before btn_menu is searched, so a failure inside
      // the nested bind surfaces ahead of a missing btn_menu.
      BookStoreGuessLikeBinding binding_guessLike = BookStoreGuessLikeBinding.bind(guessLike);

      id = R.id.btn_menu;
      RoundButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is called on a view that is not a
      // LinearLayout.
      return new FragmentBookStoreBinding((LinearLayout) rootView, btnSearch, rvItems, swipeRefresh, binding_guessLike, btnMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
