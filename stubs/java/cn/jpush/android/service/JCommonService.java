/*
 * Stand-in for JPush's cn.jpush.android.service.JCommonService (a push SDK, not rebuilt): the service JPush keeps
 * running; with no push server here it does nothing and binds nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
