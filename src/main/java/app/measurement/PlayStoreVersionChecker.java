/*
 * Reads the installed Play Store package info through a wrapper over app.a and reports whether its
 * versionCode reaches the fixed threshold. A missing wrapper or any exception, such as the package
 * not being installed, is logged and yields false instead of throwing.
 */
package app.measurement;

import android.content.pm.PackageInfo;

/**
 * Checks the Play Store version for Install Referrer compatibility.
 */
public final class PlayStoreVersionChecker {
    public final e4_2 app;

    public PlayStoreVersionChecker(b8_2 owner) {
        this.app = owner.l;
    }

    public final boolean isPlayStoreCompatible() {
        try {
            z6.b wrapper = z6.c_2.a(app.a);
            if (wrapper == null) {
                this.app.b()
                        .n
                        .a("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            PackageInfo packageInfo = wrapper
                    .a
                    .getPackageManager()
                    .getPackageInfo("com.android.vending", 128);
            // The threshold is inclusive and uses the int versionCode field.
            return packageInfo.versionCode >= 80837300;
        } catch (Exception e) {
            this.app.b()
                    .n
                    .b("Failed to retrieve Play Store version for Install Referrer",
                            e);
            return false;
        }
    }
}
