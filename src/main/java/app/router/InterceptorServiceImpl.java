/*
 * Runs the router's interceptors for each navigation on the router's executor and turns their
 * outcome into a continue or an interrupt. init fills RouteRegistry.interceptors with one
 * initialised instance per registered class. doInterceptions needs that list: it starts the chain
 * at index 0 and waits on a latch for the result.
 */
package app.router;

import android.content.Context;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.concurrent.TimeUnit;

import latch.InterceptorLatch;

/**
 * The router's interceptor service: runs the registered interceptors, in priority order, before
 * a navigation goes on. Each interceptor passes the postcard on through InterceptorContinuation.
 */
public class InterceptorServiceImpl implements InterceptorService {

    @Override
    public void init(Context context) {
        for (Class<? extends IInterceptor> type : RouteRegistry.interceptorsByPriority.values()) {
            try {
                // Each interceptor class needs a public no-argument constructor; any reflection
                // failure stops init with a HandlerException naming the class.
                IInterceptor interceptor = type.getConstructor().newInstance();
                interceptor.init(context);
                RouteRegistry.interceptors.add(interceptor);
            } catch (ReflectiveOperationException e) {
                throw new HandlerException("ARouter::ARouter init interceptor error! name = ["
                        + type.getName() + "], reason = [" + e.getMessage() + "]");
            }
        }
    }

    @Override
    public void doInterceptions(Postcard postcard, InterceptorCallback callback) {
        // With no interceptors the callback continues at once on the calling thread, with no
        // executor hop or wait.
        if (RouteRegistry.interceptors.isEmpty()) {
            callback.onContinue(postcard);
            return;
        }
        RouteRegistry.executor.execute(() -> {
            // The latch starts at the interceptor count, for example 3. If it is still above zero
            // after postcard.getTimeout() seconds, the navigation is interrupted as timed out.
            InterceptorLatch latch = new InterceptorLatch(RouteRegistry.interceptors.size());
            try {
                execute(0, latch, postcard);
                latch.await(postcard.getTimeout(), TimeUnit.SECONDS);
                if (latch.getCount() > 0) {
                    callback.onInterrupt(new HandlerException("The interceptor processing timed out."));
                } else if (postcard.getTag() != null) {
                    callback.onInterrupt((Throwable) postcard.getTag());
                } else {
                    callback.onContinue(postcard);
                }
            } catch (InterruptedException e) {
                callback.onInterrupt(e);
            }
        });
    }

    static void execute(int index, InterceptorLatch latch, Postcard postcard) {
        // An index at or past the end does nothing.
        if (index < RouteRegistry.interceptors.size()) {
            RouteRegistry.interceptors.get(index).process(postcard, new InterceptorContinuation(latch, index, postcard));
        }
    }
}
