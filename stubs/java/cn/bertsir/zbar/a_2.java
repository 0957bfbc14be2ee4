/*
 * Stand-in for zbar's permission callback of the scan manager (cn.bertsir.zbar.a_2 as the app names it, an unnamed
 * callback inside zbar's QrManager; the zbar library is not served by any registry here). Granted, zbar opens its
 * camera screen, a device that is not rebuilt: nothing opens. Denied, the activity shows a short notice.
 */
package cn.bertsir.zbar;

import android.app.Activity;
import android.widget.Toast;

import cn.bertsir.zbar.utils.PermissionUtils;

import java.util.List;

public final class a_2 implements PermissionUtils.FullCallback {
    public final QrManager manager;
    public final Activity activity;

    public a_2(QrManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> granted) {
    }

    @Override
    public void onDenied(List<String> denied) {
        Toast.makeText(activity, "Camera permission denied", Toast.LENGTH_SHORT).show();
    }
}
