/*
 * Release flag for pooled objects; the private constructor allows only nested subclasses such as
 * Releasable, whose checkReleased throws once the object has been released.
 */
package pool;

public abstract class PoolableState {
    private PoolableState() {
    }

    public abstract void checkReleased();


    public static class Releasable extends PoolableState {
        /**
         * Volatile so a release on one thread is seen by checkReleased on another.
         */
        public volatile boolean released;

        @Override
        public void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
