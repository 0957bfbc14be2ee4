/*
 * Binds the writer_midou_income layout: a LinearLayout root with three TextViews found by id. Both
 * inflate overloads end in bind, and the one-argument form passes no parent and does not attach.
 * bind yields a holder whose three fields are never null, or throws.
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

public final class WriterMidouIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  private WriterMidouIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView amount, @NonNull TextView date) {
    this.rootView = rootView;
    this.title = title;
    this.amount = amount;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriterMidouIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params come only from the layout itself, and the root
    // stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriterMidouIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.writer_midou_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriterMidouIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: title, amount, date. The first null breaks out with id set to
    // that view; for example, a layout lacking both amount and date reports amount.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The cast is reached only after all three views are found, so a root that is not a
      // LinearLayout throws a ClassCastException rather than the missing-view error.
      return new WriterMidouIncomeBinding((LinearLayout) rootView, title, amount, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
