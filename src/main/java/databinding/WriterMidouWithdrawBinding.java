/*
 * Binds the writer_midou_withdraw layout: four TextViews under a LinearLayout root, exposed as
 * final fields. inflate creates the tree, optionally attaches it to the parent and passes it to
 * bind. bind looks up status, tv_count, tv_content and arrival in that order. Only when all four
 * exist is the holder built; otherwise a NullPointerException names the first missing id.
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

public final class WriterMidouWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView arrival;

  private WriterMidouWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView status, @NonNull TextView tvCount, @NonNull TextView tvContent, @NonNull TextView arrival) {
    this.rootView = rootView;
    this.status = status;
    this.tvCount = tvCount;
    this.tvContent = tvContent;
    this.arrival = arrival;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterMidouWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterMidouWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's type supply the root's
    // layout params. Attaching afterwards keeps a single addView for both paths.
    View root = inflater.inflate(R.layout.writer_midou_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterMidouWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path below,
    // with id set to the view that was not found.
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      return new WriterMidouWithdrawBinding((LinearLayout) rootView, status, tvCount, tvContent, arrival);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
