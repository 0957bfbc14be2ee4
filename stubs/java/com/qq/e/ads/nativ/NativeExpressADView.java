/*
 * Stand-in for the GDT ad SDK's com.qq.e.ads.nativ.NativeExpressADView (an ad SDK, not rebuilt): the view of a loaded
 * native ad; no ad loads here.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public AdData getBoundData() {
        return null;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void render() {
    }

    public void destroy() {
    }
}
