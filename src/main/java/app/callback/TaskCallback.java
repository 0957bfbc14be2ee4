/*
 * Receives a request task's response and its completion notice.
 */
package app.callback;

import com.dorvilin.base.net.request.OkHttpTask;

import n1.d_2;

@Deprecated
public interface TaskCallback {
    void onResponse(d_2 response);
    void onTaskFinished(OkHttpTask task);
}
