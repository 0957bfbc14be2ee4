/*
 * Lifecycle observer that watches networks with internet capability for as long as its owner
 * lives. onCreate registers the callback and onDestroy unregisters it, so events arrive only
 * between the two. When a network appears, the active connection is classified as wifi, 2G, 3G, 4G
 * or none and passed to the listener. When a network is lost, the listener hears a disconnect only
 * if nothing active remains. A null listener makes every event a no-op.
 */
package com.dorvilin.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import core.AppContext;

import netstate.NetChangeListener;
import netstate.NetType;

/**
 * NetworkCallback and NetworkRequest need API 21, so this class is limited to that level.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class NetUtils$NetCallback21 implements DefaultLifecycleObserver {

    /**
     * Read when each event fires, so it can be set or changed after registration.
     */
    public NetChangeListener listener;

    /**
     * Built when the object is constructed, so AppContext.get() must already be non-null by
     * then.
     */
    public ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Matches only networks that claim internet capability, so networks without it trigger no
     * events.
     */
    public NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            if (listener != null) {
                // Stays NONET when there is no connected active network, or when that network is
                // neither wifi nor mobile.
                NetType status = NetType.NETTYPE_NONET;
                ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
                // The active network is classified rather than the network passed in, so the
                // status follows the system's current default connection.
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {//判断是否有网络
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {//wifi
                        status = NetType.NETTYPE_WIFI;
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {//移动数据
                        // The subtype name is consulted only in the default branch, for subtypes
                        // not listed below.
                        String str = networkInfo.getSubtypeName();
                        switch (networkInfo.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                status = NetType.NETTYPE_2G;
                                break;
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                status = NetType.NETTYPE_3G;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                status = NetType.NETTYPE_4G;
                                break;
                            default:
                                // For example, an unlisted subtype named "WCDMA" maps to 3G, while
                                // any other name maps to NONET even though the network is
                                // connected.
                                if (str.equalsIgnoreCase("TD-SCDMA")
                                        || str.equalsIgnoreCase("WCDMA")
                                        || str.equalsIgnoreCase("CDMA2000")) {
                                    status = NetType.NETTYPE_3G;
                                } else {
                                    status = NetType.NETTYPE_NONET;
                                }
                                break;
                        }
                    }
                }
                // Called even when the status ends up NONET, so listeners must handle that value
                // in onConnected too.
                listener.onConnected(status);
            }
        }

        // Only defers to the base class, so a network about to drop sends no event to the
        // listener.
        @Override
        public void onLosing(@NonNull Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            // Loss of a matching network reports a disconnect only when no other network is still
            // connected.
            if (listener != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo == null || !networkInfo.isConnected())
                    listener.onDisconnected();
            }
        }

        // Only defers to the base class; the listener is not told.
        @Override
        public void onUnavailable() {
            super.onUnavailable();
        }
    };

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // Any failure during registration is swallowed, which leaves the observer silently
        // receiving no events.
        if (connectivityManager != null && networkRequest != null && networkCallback != null) {
            try {
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
            } catch (Throwable throwable) {
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        if (connectivityManager != null && networkCallback != null) {
            try {
                // Errors here are swallowed, for example when the callback was never registered
                // because registration failed.
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Throwable throwable) {
            }
        }
    }
}
