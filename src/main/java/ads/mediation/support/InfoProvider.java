/*
 * Returns an identifier from SdkIdentity and a config identifier from MediationSettings.
 */
package ads.mediation.support;

import mediation.sdk.core.base.MediationSettings;

public class InfoProvider {
    public static String getPrimaryInfo() {
        return SdkIdentity.getIdentifier();
    }

    public static String getSecondaryInfo() {
        return MediationSettings.getInstance().getConfigIdentifier();
    }
}
