/*
 * Callback given to one interceptor in an ARouter interceptor chain, identified by its index.
 * Continuing counts the shared latch down once and runs the next interceptor. Interrupting stores
 * the cause as the postcard's tag and drains the latch to zero, so every waiting thread wakes.
 */
package app.router;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

import java.util.concurrent.CountDownLatch;

import latch.InterceptorLatch;

public final class InterceptorContinuation implements InterceptorCallback {
    public final InterceptorLatch latch;

    public final int index;

    public final Postcard postcard;

    public InterceptorContinuation(InterceptorLatch latch, int index, Postcard postcard) {
        this.latch = latch;
        this.index = index;
        this.postcard = postcard;
    }

    @Override
    public void onContinue(Postcard postcard) {
        latch.countDown();
        InterceptorServiceImpl.execute(this.index + 1, latch, postcard);
    }

    @Override
    public void onInterrupt(Throwable exception) {
        // A null cause is replaced by a HandlerException, so the tag is never null.
        postcard.setTag(exception == null ? new HandlerException("No message.") : exception);
        CountDownLatch countDownLatch = this.latch;
        // release every waiter
        while (countDownLatch.getCount() > 0L) {
            countDownLatch.countDown();
        }
    }
}
