/*
 * Part of the ad configuration's plain stand-in (stubs/java/ads/AppConfig.kt): where its permission request reports
 * back (the asking activity). Ads are off, so nothing arrives.
 */
package permission

import android.app.Activity

class PermissionCallback(val activity: Activity)
