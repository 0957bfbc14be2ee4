package latch;

import java.util.concurrent.CountDownLatch;

/**
 * Counts the interceptors of one navigation down as each lets it continue.
 */
public class InterceptorLatch extends CountDownLatch {

    public InterceptorLatch(int count) {
        super(count);
    }
}
