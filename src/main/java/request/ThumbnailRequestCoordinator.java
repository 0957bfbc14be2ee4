/*
 * Runs a thumbnail request beside a full request and decides which of them may show an image,
 * report status or clear the target. Both states are int fields guarded by requestLock, which
 * every method except isEquivalentTo takes. begin, clear and pause drive both requests, while the
 * status queries answer from the full request's state alone.
 */
package request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

/**
 * Coordinates a full request with a thumbnail request.
 */
public class ThumbnailRequestCoordinator implements RequestCoordinator, Request {

  // Request states.
  private static final int RUNNING = 1;
  private static final int PAUSED = 2;
  private static final int CLEARED = 3;
  private static final int SUCCESS = 4;
  private static final int FAILED = 5;

  public final Object requestLock;
  @Nullable public final RequestCoordinator parent;

  /**
   * True only while begin runs, and reset in finally even if a begin call throws.
   */
  @GuardedBy("requestLock")
  public boolean isUpdating;

  /**
   * Read without requestLock by isEquivalentTo.
   */
  public volatile Request full;
  public volatile Request thumb;

  @GuardedBy("requestLock")
  public int fullState = CLEARED;

  @GuardedBy("requestLock")
  public int thumbState = CLEARED;

  public ThumbnailRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parent) {
    this.requestLock = requestLock;
    this.parent = parent;
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (requestLock) {
      // Only the full request may notify, and only until either request has set a resource. For
      // example, once the thumb has shown an image, the full request's status changes are not
      // reported.
      return (parent == null || parent.canNotifyStatusChanged(this))
          && request.equals(full) && !isAnyResourceSet();
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (requestLock) {
      // Any request other than full counts as the thumb here; a thumb failure is recorded but
      // never passed to the parent.
      if (!request.equals(full)) {
        thumbState = FAILED;
        return;
      }

      fullState = FAILED;
      if (parent != null) {
        parent.onRequestFailed(this);
      }
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (requestLock) {
      // Any request other than thumb counts as the full one, and only that case reaches the
      // parent.
      if (request.equals(thumb)) {
        thumbState = SUCCESS;
        return;
      }

      fullState = SUCCESS;
      if (parent != null) {
        parent.onRequestSuccess(this);
      }
      // The thumb is cleared once the full request succeeds, unless it has already finished.
      if (!androidx.appcompat.widget.a_2.a(thumbState)) {
        thumb.clear();
      }
    }
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (requestLock) {
      // Walks up the parents and returns the topmost coordinator.
      return parent != null ? parent.getRoot() : this;
    }
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (requestLock) {
      // Only the full request may clear the target, and not while it is paused.
      return (parent == null || parent.canNotifyCleared(this)) && request.equals(full)
          && fullState != PAUSED;
    }
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (requestLock) {
      // The full request may always set its image. The thumb may do so only until the full request
      // succeeds, so it cannot replace the full image.
      return (parent == null || parent.canSetImage(this))
          && (request.equals(full) || fullState != SUCCESS);
    }
  }

  @Override
  public void begin() {
    synchronized (requestLock) {
      isUpdating = true;
      try {
        // The thumb only starts while the full request has not succeeded.
        if (fullState != SUCCESS && thumbState != RUNNING) {
          thumbState = RUNNING;
          thumb.begin();
        }

        // Skipped if clear() was called while the thumb was starting.
        if (isUpdating && fullState != RUNNING) {
          fullState = RUNNING;
          full.begin();
        }
      } finally {
        isUpdating = false;
      }
    }
  }

  @Override
  public void clear() {
    synchronized (requestLock) {
      isUpdating = false;
      // Both states go to CLEARED before either request is cleared.
      fullState = CLEARED;
      thumbState = CLEARED;
      thumb.clear();
      full.clear();
    }
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      if (!androidx.appcompat.widget.a_2.a(thumbState)) {
        thumbState = PAUSED;
        thumb.pause();
      }
      if (!androidx.appcompat.widget.a_2.a(fullState)) {
        fullState = PAUSED;
        full.pause();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      // Running, complete and cleared all reflect fullState only; a thumb that is still running
      // does not make isRunning true.
      return fullState == RUNNING;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (requestLock) {
      return fullState == SUCCESS;
    }
  }

  @Override
  public boolean isEquivalentTo(Request o) {
    if (o instanceof ThumbnailRequestCoordinator) {
      ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) o;
      // Compares full with full and thumb with thumb; any other Request type is never equivalent.
      return (full == null ? other.full == null : full.isEquivalentTo(other.full))
          && (thumb == null ? other.thumb == null : thumb.isEquivalentTo(other.thumb));
    }
    return false;
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (requestLock) {
      return thumb.isAnyResourceSet() || full.isAnyResourceSet();
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (requestLock) {
      return fullState == CLEARED;
    }
  }
}
