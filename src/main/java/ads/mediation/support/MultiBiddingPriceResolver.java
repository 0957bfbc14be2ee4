/*
 * Sets a multi-bidding ad's CPM from the price that the ad unit config lists for the ad's level
 * tag. Ads that are null or not multi-bidding are left untouched. In every other path where no
 * price is found or the price cannot be parsed, the CPM ends at 0, and bidding errors are reported
 * only when report is true. Example: level prices {"A": "12.5"} with tag "A" set the CPM to 12.5.
 */
package ads.mediation.support;

import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.base.TTBaseAd;

import java.util.Map;

import mediation.sdk.core.base.config.AdUnitConfig;
import mediation.sdk.core.event.AdEventReporter;

public class MultiBiddingPriceResolver {
    public static void resolvePrice(TTBaseAd ad, AdUnitConfig config, AdSlot adSlot, boolean report) {
        String message;
        if (ad == null || !ad.isMultiBiddingAd()) {
            return;
        }
        if (config == null) {
            ad.setCpm(0.0d);
            return;
        }
        String levelTag = ad.getLevelTag();
        Map<String, String> levelPrices = config.getLevelPrices();
        // A missing tag reports error 40061 and also stores its message on the ad.
        if (TextUtils.isEmpty(levelTag)) {
            if (report) {
                AdEventReporter.reportBiddingError(config, adSlot, ad, 40061, AdError.getMessage(40061));
            }
            message = AdError.getMessage(40061);
            ad.setErrorMsg(message);
        } else {
            if (levelPrices != null) {
                String price = levelPrices.get(levelTag);
                // A missing or empty price for the tag reports 40062 but does not set an error
                // message on the ad.
                if (TextUtils.isEmpty(price)) {
                    if (report) {
                        AdEventReporter.reportBiddingError(config, adSlot, ad, 40062, AdError.getMessage(40062));
                    }
                } else {
                    try {
                        // A price that is not a number falls through to the zero CPM below without
                        // any report.
                        ad.setCpm(Double.valueOf(price));
                        return;
                    } catch (Exception unused) {
                    }
                }
            } else {
                if (report) {
                    AdEventReporter.reportBiddingError(config, adSlot, ad, 40062, AdError.getMessage(40062));
                }
                message = AdError.getMessage(40062);
                ad.setErrorMsg(message);
            }
        }
        ad.setCpm(0.0d);
    }
}
