/*
 * On click, formats the stored day timestamp as yyyy-MM-dd. When the fragment's resignCostTicket
 * is zero or more, it shows a confirm dialog whose message is a string resource formatted with
 * that cost. Confirming runs a ReSignInLauncher built with the fragment and the formatted date.
 */
package app.sign;

import com.mileno.book.R;

import android.view.View;

import app.ui.widget.DialogHelperKt;
import app.usercenter.sign.ReSignInLauncher;
import com.mileno.book.common.usercenter.sign.FragmentSign;
import utils.DateUtils;
import app.util5.ResUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ResignClickListener implements View.OnClickListener {
  public final FragmentSign owner;
  public final long dayStamp;

  @Override
  public final void onClick(View view) {
    FragmentSign fragment = owner;
    long day = dayStamp;
    int flag = FragmentSign.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    String mdate = DateUtils.format(day, "yyyy-MM-dd");
    int costTicket = fragment.resignCostTicket;
    // A negative cost skips the dialog, so the click then does nothing.
    if (costTicket >= 0) {
      String content = ResUtils.getString(2131821425, costTicket);
      Intrinsics.checkNotNullExpressionValue(content, "getString(R.string.xb_re…ticket, resignCostTicket)");
      // The launcher is only built here; it runs when the dialog's confirm button is pressed.
      ReSignInLauncher action = new ReSignInLauncher(fragment, mdate);
      DialogHelperKt.showConfirmDialogForFragment(fragment, fragment.getString(com.mileno.book.R.string.xb_tips), content, fragment.getString(com.mileno.book.R.string.xb_cancel), fragment.getString(com.mileno.book.R.string.xb_confirm), -1f, null, action);
    }
  }

  public ResignClickListener(FragmentSign owner, long dayStamp) {
    this.owner = owner;
    this.dayStamp = dayStamp;
  }
}
