/*
 * Stand-in for zbar's permission rationale of the scan manager (cn.bertsir.zbar.b as the app names it, an unnamed
 * listener inside zbar's QrManager; the zbar library is not served by any registry here): goes on to the request.
 */
package cn.bertsir.zbar;

import cn.bertsir.zbar.utils.PermissionUtils;

public final class b implements PermissionUtils.OnRationaleListener {
    public final QrManager manager;

    public b(QrManager manager) {
        this.manager = manager;
    }

    @Override
    public void rationale(Runnable request) {
        request.run();
    }
}
