/*
 * Binds the book_ticket layout to typed fields: inflate builds the view tree and hands its root to
 * bind, which looks up eight views by id under the root and stores them, with the root, in one
 * binding whose fields never change. The root must be a LinearLayout and every looked-up view is
 * required; a missing one stops binding with an exception naming its id, so a caller gets either
 * every field set or no binding at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.dorvilin.ui.textview.RoundButton;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BookTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPage2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RoundButton btnTask;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View llContent;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvExtraText;

  private BookTicketBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPage2, @NonNull TabLayout tabLayout, @NonNull RoundButton btnTask, @NonNull TextView tvInfo, @NonNull View llContent, @NonNull TextView tvMainText, @NonNull TextView tvSubText, @NonNull TextView tvExtraText) {
    this.rootView = rootView;
    this.viewPage2 = viewPage2;
    this.tabLayout = tabLayout;
    this.btnTask = btnTask;
    this.tvInfo = tvInfo;
    this.llContent = llContent;
    this.tvMainText = tvMainText;
    this.tvSubText = tvSubText;
    this.tvExtraText = tvExtraText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the returned view
    // stays the layout's own root, not the parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.book_ticket, parent, false);
    // This needs a non-null parent; the one-argument inflate passes null with false, so it never
    // reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookTicketBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view not found; the
    // labelled block's end is reached only on a break.
    int id;
    missingId: {
      id = R.id.view_page2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.btn_task;
      RoundButton btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      View llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_main_text;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tv_sub_text;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tv_extra_text;
      TextView tvExtraText = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new BookTicketBinding((LinearLayout) rootView, viewPage2, tabLayout, btnTask, tvInfo, llContent, tvMainText, tvSubText, tvExtraText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
