package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mileno.book.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ReaderMenuBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final TextView tvBookSource;

  @NonNull
  public final LinearLayout llBookSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llCenterMenu;

  private ReaderMenuBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopMenu, @NonNull TextView tvBookSource, @NonNull LinearLayout llBookSource, @NonNull TextView tvTitle, @NonNull ProgressBar seekBar, @NonNull LinearLayout llBottomMenu, @NonNull LinearLayout llCenterMenu) {
    this.rootView = rootView;
    this.llTopMenu = llTopMenu;
    this.tvBookSource = tvBookSource;
    this.llBookSource = llBookSource;
    this.tvTitle = tvTitle;
    this.seekBar = seekBar;
    this.llBottomMenu = llBottomMenu;
    this.llCenterMenu = llCenterMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMenuBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderMenuBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderMenuBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_top_menu;
      LinearLayout llTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTopMenu == null) {
        break missingId;
      }

      id = R.id.tv_book_source;
      TextView tvBookSource = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSource == null) {
        break missingId;
      }

      id = R.id.ll_book_source;
      LinearLayout llBookSource = ViewBindings.findChildViewById(rootView, id);
      if (llBookSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_menu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.ll_center_menu;
      LinearLayout llCenterMenu = ViewBindings.findChildViewById(rootView, id);
      if (llCenterMenu == null) {
        break missingId;
      }

      return new ReaderMenuBinding2((LinearLayout) rootView, llTopMenu, tvBookSource, llBookSource, tvTitle, seekBar, llBottomMenu, llCenterMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
