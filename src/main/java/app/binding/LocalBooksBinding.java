/*
 * Binds the local_books layout: a LinearLayout root with six required children, among them a
 * SwipeRecyclerView, two RoundButtons, an ImageView, a TextView and a nested LinearLayout. bind
 * resolves them in a fixed order and gives up at the first id it cannot find, throwing a
 * NullPointerException with that id's resource name. inflate just creates the tree and hands it to
 * bind, and once built every public field refers to a view inside getRoot().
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LocalBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout below the root, found by the content id, and is a different view from
   * rootView.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Typed as SwipeRecyclerView, so the view with the recycler_view id must be that class or a
   * subclass, otherwise bind fails on the assignment.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RoundButton navButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RoundButton listenButton;

  @NonNull
  public final TextView countText;

  private LocalBooksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull SwipeRecyclerView recyclerView, @NonNull RoundButton navButton, @NonNull ImageView moreButton, @NonNull RoundButton listenButton, @NonNull TextView countText) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.navButton = navButton;
    this.moreButton = moreButton;
    this.listenButton = listenButton;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.local_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalBooksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides what gets reported: if content and recycler_view are both
      // missing, only content appears in the exception.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nav_button;
      RoundButton navButton = ViewBindings.findChildViewById(rootView, id);
      if (navButton == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.listen_button;
      RoundButton listenButton = ViewBindings.findChildViewById(rootView, id);
      if (listenButton == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // All six children were found at this point, and only now is the root cast to LinearLayout.
      return new LocalBooksBinding((LinearLayout) rootView, content, recyclerView, navButton, moreButton, listenButton, countText);
    }
    // id still holds the failed lookup, for example R.id.nav_button when the two earlier lookups
    // succeeded. getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
