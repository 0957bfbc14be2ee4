/*
 * Wraps the item_search_topic_result layout, a LinearLayout root with two TextViews found by the
 * ids tv_topic_name and tv_post_count. The inflate overloads create the tree and pass it to bind,
 * which resolves both children and throws NullPointerException naming the first one it cannot
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemSearchTopicResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvPostCount;

  private ItemSearchTopicResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopicName, @NonNull TextView tvPostCount) {
    this.rootView = rootView;
    this.tvTopicName = tvTopicName;
    this.tvPostCount = tvPostCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTopicResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached from any parent; the caller is responsible for adding it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTopicResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, keeping the result the layout root; a true
    // value then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_topic_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTopicResultBinding bind(@NonNull View rootView) {
    int id;
    // If tv_topic_name exists but tv_post_count does not, id holds tv_post_count when the block
    // ends early.
    missingId: {
      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      TextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      return new ItemSearchTopicResultBinding((LinearLayout) rootView, tvTopicName, tvPostCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
