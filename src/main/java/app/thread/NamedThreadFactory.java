/*
 * Creates threads that all share one fixed name and one daemon flag.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

// 按给定的名称和守护标志创建线程
public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        boolean daemon = this.daemon;
        Thread thread = new Thread(runnable, name);
        // The flag is set here because setDaemon is only allowed before the thread starts.
        thread.setDaemon(daemon);
        return thread;
    }

  public NamedThreadFactory(String threadName, boolean daemon) {
      this.threadName = threadName;
      this.daemon = daemon;
   }
}
