/*
 * Holds the rank, name and info text views and one image view of the topic_rank layout under a
 * LinearLayout root. inflate inflates and forwards to bind. bind resolves the four views in the
 * order tv_rank, tv_name, tv_info, iv_img, then either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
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
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TopicRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ImageView ivImg;

  private TopicRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRank, @NonNull TextView tvName, @NonNull TextView tvInfo, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.tvRank = tvRank;
    this.tvName = tvName;
    this.tvInfo = tvInfo;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicRankBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup alive past the labeled block for the error message.
    int id;
    missingId: {
      // Example: if tv_rank and tv_name exist but tv_info does not, the break leaves id at
      // R.id.tv_info, iv_img is not searched, and the exception names tv_info.
      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw.
      return new TopicRankBinding((LinearLayout) rootView, tvRank, tvName, tvInfo, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
