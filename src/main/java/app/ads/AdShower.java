/*
 * Shows a loaded interstitial through a mediation adapter, choosing between a plain show call and
 * a show call that takes the context by comparing the adapter's version code with a flag value.
 * The two Object fields supply the loader and the holder of the adapter wrapper, and
 * showInterstitial casts and reads both on every call. A failure inside the adapter's show call is
 * logged and turned into zzdmo carrying the adapter's own cause. Every throwable that leaves
 * showInterstitial is rethrown unchecked through sneakyThrow.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdmo;
import com.google.android.gms.internal.ads.zzfek;

import java.util.Objects;

import display.InterstitialShower;

import flags.FlagRegistry;

import shared.AdCallback;
import shared.AdEvent;
import shared.AdEventListener;
import t.AdLog;
import shared.Flags;
import shared.InterstitialLoader;
import shared.MediationAdHolder;
import shared.MediationAdapterWrapper;
import shared.ShowCallback;

import wrap.WrappedObject;

public class AdShower implements InterstitialShower, AdEventListener, AdCallback {
    /**
     * Must be an InterstitialLoader and config a MediationAdHolder when showing; any other type
     * fails at the casts in showInterstitial.
     */
    public Object loader;
    public Object config;

    /**
     * Leaves both fields null, so showInterstitial fails at the null check on the loader unless
     * the fields are set first.
     */
    public AdShower() {
    }

    @Override
    public void onEvent(Object event) {
        AdEvent adEvent = (AdEvent) event;
    }

    public AdShower(Object loader, Object config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public void showInterstitial(boolean immersive, Context context, ShowCallback callback) {
        try {
            InterstitialLoader interstitialLoader = (InterstitialLoader) this.loader;
            MediationAdHolder adHolder = (MediationAdHolder) this.config;
            Objects.requireNonNull(interstitialLoader);
            // setImmersiveMode runs inside this block but is not wrapped in zzfek, so its
            // exceptions skip the log and go straight to the outer catch.
            try {
                ((MediationAdapterWrapper) adHolder.adapter).setImmersiveMode(immersive);
                // older adapters cannot take a context when showing
                if (interstitialLoader.adapterInfo.versionCode < ((Integer) FlagRegistry.INSTANCE.store.get(Flags.CONTEXT_SHOW_MIN_VERSION)).intValue()) {
                    // Reached when the version code is below the flag value, for example version 4
                    // against flag 5; a version equal to the flag takes the context branch.
                    MediationAdapterWrapper adapterWrapper = (MediationAdapterWrapper) adHolder.adapter;
                    Objects.requireNonNull(adapterWrapper);
                    try {
                        adapterWrapper.adapter.showInterstitial();
                        return;
                    } catch (Throwable e) {
                        // Wrapping every adapter failure in zzfek sends it to the logging catch
                        // below, for both branches alike.
                        throw new zzfek(e);
                    }
                } else {
                    MediationAdapterWrapper adapterWrapper2 = (MediationAdapterWrapper) adHolder.adapter;
                    Objects.requireNonNull(adapterWrapper2);
                    try {
                        adapterWrapper2.adapter.showWithContext(new WrappedObject<>(context));
                    } catch (Throwable e) {
                        throw new zzfek(e);
                    }
                }
            } catch (zzfek showFailure) {
                AdLog.error("Cannot show interstitial.");
                // Only the cause is kept, so callers see zzdmo around the adapter's own throwable
                // rather than around the zzfek.
                throw new zzdmo(showFailure.getCause());
            }
        } catch (Throwable thrown) {
            // Also rethrows zzdmo, cast failures and the null-check exception without change;
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows without declaring the checked exception
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
