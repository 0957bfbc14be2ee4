/*
 * One class serves two LiveData observers, chosen by the int given at construction. A value of 0
 * updates the reader's bottom banner ad, and any other value shows the user's recommendation
 * ticket count on the coin exchange screen.
 */
package app.observers;

import com.frame.reader.ui.ActivityBaseReader;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ad.AdManager;
import app.coin.CoinExchangeFragment;
import app.user.UserInfoBean;

import com.ad.BannerAdView;

import adsdk.util.AdUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ad.AdData;

public final class MultiObserver implements Observer {

    public final /* synthetic */ int $t;
    public final /* synthetic */ Object f$0;

    public MultiObserver(Object f0, int i) {
        this.$t = i;
        this.f$0 = f0;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        switch (this.$t) {
            case 0:
                ActivityBaseReader this$0 = (ActivityBaseReader) this.f$0;
                // The Integer value is never read; every change refreshes the banner.
                Integer it = (Integer) t;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BannerAdView bannerAdView = this$0.getViewBinding().chapterAdView;
                Intrinsics.checkNotNullExpressionValue(bannerAdView, "viewBinding.bannerAdView");
                AdManager adManager = AdManager.instance;
                // Visibility follows AdManager.shouldShowAd for the reader_bottom slot, but loadAd
                // below runs with that slot's data either way.
                bannerAdView.setVisibility(adManager.shouldShowAd("reader_bottom") ? 0 : 8);
                BannerAdView bannerAdView2 = this$0.getViewBinding().chapterAdView;
                Intrinsics.checkNotNullExpressionValue(bannerAdView2, "viewBinding.bannerAdView");
                AdData adData = adManager.getAdData("reader_bottom");
                int i2 = BannerAdView.DEFAULT_INDEX;
                bannerAdView2.loadAd(adData, null);
                return;
            default:
                CoinExchangeFragment this$02 = (CoinExchangeFragment) this.f$0;
                UserInfoBean userInfoBean = (UserInfoBean) t;
                int i = CoinExchangeFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                TextView textView = this$02.getBinding().countText;
                StringBuilder sb = new StringBuilder();
                sb.append("推荐票: ");
                // A null UserInfoBean and a null ticket value both fall back to "0", so the text
                // reads 推荐票: 0. A value of 12 gives 推荐票: 12 before convertLanguage runs on the
                // whole string.
                String tickets = userInfoBean == null ? null : userInfoBean.getTotalTicket();
                if (tickets == null) {
                    tickets = "0";
                }
                sb.append(tickets);
                textView.setText(AdUtils.convertLanguage(sb.toString()));
                return;
        }
    }
}
