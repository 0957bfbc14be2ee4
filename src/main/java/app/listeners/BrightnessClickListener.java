/*
 * Handles two clicks selected by lambdaId. Branch 0 hands brightness back to the system: it marks
 * the footer's right label selected, sets the window's screenBrightness to -1, stores model 0
 * under KEY_BRIGHTNESS_MODEL and disables the label. Any other id reads a post's says id and its
 * author's user id from an ObbeFenItem. It then passes a ShowDialogAction for them to
 * UserCenter.checkLogin on the provider's fragment.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.mileno.book.common.bookfind.circle.provider.FindCircleProvider;
import app.cache3.CacheStores;
import book.find.ShowDialogAction;
import app.book.say.ObbeFenItem;
import app.book.say.ObbeFenUserData;
import app.usercenter.UserCenter;
import kotlin.jvm.internal.Intrinsics;
import app.reader.ReaderSettings;
import app.ui.binding.ReaderFooterBinding;

public final class BrightnessClickListener implements View.OnClickListener {
    public final int lambdaId;
    /**
     * Object the branch mainly works on: a ReaderFooterBinding for 0, a FindCircleProvider
     * otherwise.
     */
    public final Object this$0;
    /**
     * Second object the branch needs: the ReaderSettingsHolder for 0, the ObbeFenItem otherwise.
     */
    public final Object captured;

    public BrightnessClickListener(Object obj, Object obj2, int i) {
        this.lambdaId = i;
        this.this$0 = obj;
        this.captured = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                ReaderFooterBinding readerFooterBinding = (ReaderFooterBinding) this.this$0;
                ReaderSettingsHolder readerSettingsHolder = (ReaderSettingsHolder) this.captured;
                Intrinsics.checkNotNullParameter(readerFooterBinding, "$binding");
                Intrinsics.checkNotNullParameter(readerSettingsHolder, "this$0");
                readerFooterBinding.rightLabelText.setSelected(true);
                Activity activity = readerSettingsHolder.reader;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Window errors are printed and swallowed, so the stored mode and the label state
                // are still updated when the attributes cannot be set.
                try {
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    // -1 hands the window brightness back to the system setting
                    attributes.screenBrightness = -1.0f;
                    activity.getWindow().setAttributes(attributes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ReaderSettings readerSettings = ReaderSettings.INSTANCE;
                // Written to the same reader-setting store that FlowTipSwitchListener writes its
                // flag to.
                CacheStores.INSTANCE.getReaderSetting().putInt("KEY_BRIGHTNESS_MODEL", 0);
                // The label is disabled right after being selected, so this branch cannot run
                // again from it until something re-enables it.
                readerFooterBinding.rightLabelText.setEnabled(false);
                return;
            default:
                FindCircleProvider findCircleProvider = (FindCircleProvider) this.this$0;
                ObbeFenItem obbeFenItem = (ObbeFenItem) this.captured;
                Intrinsics.checkNotNullParameter(findCircleProvider, "this$0");
                Intrinsics.checkNotNullParameter(obbeFenItem, "$item");
                Fragment fragment = findCircleProvider.fragment;
                String saysId = obbeFenItem.getSaysId();
                // Both ids default to the empty string: a null says id, a null user info or a null
                // user id each give "", so ShowDialogAction never receives null for them.
                String userId = "";
                if (saysId == null) {
                    saysId = "";
                }
                ObbeFenUserData userInfo = obbeFenItem.getUserInfo();
                if (userInfo != null) {
                    String infoUserId = userInfo.getUserId();
                    if (infoUserId != null) {
                        userId = infoUserId;
                    }
                }
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // The dialog action is handed to UserCenter.checkLogin rather than run
                // directly.
                UserCenter.INSTANCE.checkLogin(fragment, true, null, new ShowDialogAction(fragment, saysId, userId, null));
                return;
        }
    }
}
