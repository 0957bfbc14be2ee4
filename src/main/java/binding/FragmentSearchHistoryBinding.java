/*
 * Binds the fragment_search_history layout, which holds two RecyclerViews: one for history items
 * and one for think items. inflate creates the tree and bind finds both lists, throwing a
 * NullPointerException that names whichever one is missing first. No adapters or layout managers
 * are set here, so the caller must configure both lists before they show anything.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryItems;

  @NonNull
  public final RecyclerView rvThinkItems;

  private FragmentSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHistoryItems, @NonNull RecyclerView rvThinkItems) {
    this.rootView = rootView;
    this.rvHistoryItems = rvHistoryItems;
    this.rvThinkItems = rvThinkItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attaching happens on the next step
    // when asked, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The history list is checked first, so a layout missing both lists reports
      // rv_history_items.
      id = R.id.rv_history_items;
      RecyclerView rvHistoryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryItems == null) {
        break missingId;
      }

      id = R.id.rv_think_items;
      RecyclerView rvThinkItems = ViewBindings.findChildViewById(rootView, id);
      if (rvThinkItems == null) {
        break missingId;
      }

      // The cast requires the root of fragment_search_history to be a LinearLayout.
      return new FragmentSearchHistoryBinding((LinearLayout) rootView, rvHistoryItems, rvThinkItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
