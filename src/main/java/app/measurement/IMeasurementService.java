/*
 * Binder interface to the remote measurement service, where every call may throw RemoteException.
 * Most methods take an l8_2 argument named app, and the rest take a String appId instead.
 * retrieveBundleBytes and getAppInstanceId may return null. The list results are raw, so their
 * element types are not fixed here.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void resetAnalyticsData(l8_2 app) throws RemoteException;

    @Nullable
    byte[] retrieveBundleBytes(v_2 event, String appId) throws RemoteException;

    List getConditionalUserProperties(String appId, @Nullable String origin, @Nullable String name) throws RemoteException;

    void updateAppMetadata(v_2 event, l8_2 app) throws RemoteException;

    void logEventWithTimestamp(long timestamp, @Nullable String name, @Nullable String origin, String appId) throws RemoteException;

    void setDefaultEventParameters(Bundle params, l8_2 app) throws RemoteException;

    void setConsentSettings(l8_2 app) throws RemoteException;

    void sendEvent(c_2 property, l8_2 app) throws RemoteException;

    /**
     * includeAll is passed through unchanged; the filtering it controls happens on the service
     * side.
     */
    List getUserProperties(String appId, @Nullable String origin, @Nullable String name, boolean includeAll) throws RemoteException;

    List getUserPropertiesByOrigin(@Nullable String origin, @Nullable String name, boolean includeAll, l8_2 app) throws RemoteException;

    @Nullable
    String getAppInstanceId(l8_2 app) throws RemoteException;

    void setConditionalUserProperty(e8_2 attribute, l8_2 app) throws RemoteException;

    void resetSessionData(l8_2 app) throws RemoteException;

    List getConditionalUserPropertiesByOrigin(@Nullable String origin, @Nullable String name, l8_2 app) throws RemoteException;

    void generateAppInstanceId(l8_2 app) throws RemoteException;
}
