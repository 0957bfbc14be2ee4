/*
 * Keeps direct references to the two text views of the search_result_item layout, so callers avoid
 * repeated lookups. A caller either inflates the layout through inflate, which hands the new root
 * to bind, or passes an existing root straight to bind. bind resolves both children and throws if
 * either is absent, so a returned instance never holds a null view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLink;

  private SearchResultItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching the view. Attaching happens below only on request, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    TextView tvLink = ViewBindings.findChildViewById(rootView, R.id.tv_link);
    // Both lookups run before this check. When both views are absent, the ternary makes the
    // message name tv_name; tv_link is named only when tv_name was found.
    if (tvName == null || tvLink == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tvName == null ? R.id.tv_name : R.id.tv_link));
    }
    return new SearchResultItemBinding((LinearLayout) rootView, tvName, tvLink);
  }
}
