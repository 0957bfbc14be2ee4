package request;

import android.graphics.drawable.Drawable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.engine.GlideException;

import target.SizeReadyCallback;
import target.Target;

import transition.Transition;

import util.Util;

import load.DataSource;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A {@link Future} and {@link Target} that loads a resource and lets callers block until the load
 * succeeds, fails or is cancelled.
 */
public class RequestFutureTarget<R> implements Future<R>, Target<R>, RequestListener<R> {

  public static final Sentinel SENTINEL = new Sentinel();

  /**
   * Passed unchanged to onSizeReady, so the load is requested at exactly this size.
   */
  public final int width;
  public final int height;

  // Exists for testing only.
  @VisibleForTesting public static class Sentinel { }

  /**
   * Constructor for a RequestFutureTarget.
   *
   * @param width The width reported to the size callback.
   * @param height The height reported to the size callback.
   */
  public RequestFutureTarget(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @GuardedBy("this")
  @Nullable
  public Request request;

  @GuardedBy("this")
  public boolean resultReceived;

  @GuardedBy("this")
  public boolean loadFailed;

  @GuardedBy("this")
  public boolean cancelled;

  @GuardedBy("this")
  @Nullable
  public R resource;

  @GuardedBy("this")
  @Nullable
  public GlideException exception;

  /**
   * Records the failure and wakes every thread blocked in doGet.
   */
  @Override
  public synchronized boolean onLoadFailed(
      @Nullable GlideException e, Object model, Target<R> target,
      boolean isFirstResource) {
    loadFailed = true;
    exception = e;
    notifyAll();
    return false;
  }

  /**
   * Stores the result and wakes every thread blocked in doGet. This listener callback, not the
   * target's onResourceReady, is what delivers the value.
   */
  @Override
  public synchronized boolean onResourceReady(
      R resource, Object model, Target<R> target, DataSource dataSource,
      boolean isFirstResource) {
    resultReceived = true;
    this.resource = resource;
    notifyAll();
    return false;
  }

  /**
   * Answers at once. A callback that is not a SingleRequest fails with ClassCastException.
   */
  @Override
  public void getSize(@NonNull SizeReadyCallback cb) {
    // The size callback is always a single request.
    ((SingleRequest) cb).onSizeReady(width, height);
  }

  /**
   * There is nothing to remove, because getSize never keeps the callback.
   */
  @Override
  public void removeCallback(@NonNull SizeReadyCallback cb) {
    // Do nothing.
  }

  /**
   * Returns false once a result, a failure or an earlier cancel has been recorded. Without
   * mayInterruptIfRunning the request keeps loading and only the waiters are released.
   */
  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    Request requestToClear;
    synchronized (this) {
      if (isDone()) {
        return false;
      }
      cancelled = true;
      notifyAll();

      requestToClear = null;
      if (mayInterruptIfRunning) {
        requestToClear = request;
        this.request = null;
      }
    }
    // The request is cleared after the lock has been released.
    if (requestToClear != null) {
      requestToClear.clear();
    }

    return true;
  }

  @Override
  public synchronized boolean isCancelled() {
    return cancelled;
  }

  @Override
  public synchronized boolean isDone() {
    return cancelled || resultReceived || loadFailed;
  }

  @Override
  public R get() throws InterruptedException, ExecutionException {
    try {
      return doGet(null /*timeoutMillis*/);
    } catch (TimeoutException e) {
      // Without a timeout, doGet never times out.
      throw new AssertionError(e);
    }
  }

  /**
   * toMillis truncates. For example, 500 microseconds becomes 0 ms, and doGet then does not wait
   * at all.
   */
  @Override
  public R get(long time, @NonNull TimeUnit timeUnit) throws InterruptedException,
      ExecutionException, TimeoutException {
    return doGet(timeUnit.toMillis(time));
  }

  @Override
  public void onLoadStarted(@Nullable Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public synchronized void onLoadFailed(@Nullable Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public synchronized void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition) {
    // Do nothing.
  }

  @Override
  public void onLoadCleared(@Nullable Drawable placeholder) {
    // Do nothing.
  }

  @Override
  public synchronized void setRequest(@Nullable Request request) {
    this.request = request;
  }

  @Override
  @Nullable
  public synchronized Request getRequest() {
    return request;
  }

  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }

  public final synchronized R doGet(Long timeoutMillis) throws ExecutionException, InterruptedException,
      TimeoutException {
    // A finished result may be read on any thread. Only a call that could block must run on a
    // background thread.
    if (!isDone() && !Util.isOnBackgroundThread()) {
      throw new IllegalArgumentException("You must call this method on a background thread");
    }

    if (cancelled) {
      throw new CancellationException();
    } else if (loadFailed) {
      throw new ExecutionException(exception);
    } else if (resultReceived) {
      return resource;
    }

    if (timeoutMillis == null) {
      // There is no time limit here. It waits until the load is done, then falls through to the
      // checks below.
      while (!isDone()) {
        wait(0);
      }
    } else if (timeoutMillis > 0) {
      // This loops because wait can return early. With 1000 ms and a wake-up after 300 ms, the
      // next wait is 700 ms.
      long now = System.currentTimeMillis();
      long deadline = now + timeoutMillis;
      while (!isDone() && now < deadline) {
        wait(deadline - now);
        now = System.currentTimeMillis();
      }
    }

    // Checked first, so an interrupted caller gets InterruptedException even if a result arrived.
    // Thread.interrupted() also clears the flag.
    if (Thread.interrupted()) {
      throw new InterruptedException();
    } else if (loadFailed) {
      throw new ExecutionException(exception);
    } else if (cancelled) {
      throw new CancellationException();
    } else if (!resultReceived) {
      throw new TimeoutException();
    }
    return resource;
  }
}
