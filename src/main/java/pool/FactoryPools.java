/*
 * Object pools built on androidx Pools. FactoryPool takes an instance from the wrapped pool, or
 * builds one with the factory when the pool is empty, and on release runs the resetter before
 * handing the instance back. Poolable instances carry a PoolableState.Releasable flag that acquire
 * clears and release sets, so code holding an instance can call checkReleased to catch use after
 * release. createSynchronized wires a SynchronizedPool with a resetter that does nothing.
 */
package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {
   public static final FactoryPools.Resetter<Object> noOpResetter = new FactoryPools.Resetter<Object>() {
      @Override
      public void reset(@NonNull Object object) {
      }
   };

   @NonNull
   public static <T extends FactoryPools.Poolable> Pools.Pool<T> createSynchronized(int maxPoolSize, @NonNull FactoryPools.Factory<T> factory) {
      Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(maxPoolSize);
      FactoryPools.Resetter noop = noOpResetter;
      // With the no-op resetter, instances come back from this pool with their old contents.
      return new FactoryPools.FactoryPool(pool, factory, noop);
   }

   public static final class FactoryPool<T> implements Pools.Pool<T> {
      public final Pools.Pool<T> pool;
      public final Factory<T> factory;
      public final Resetter<T> resetter;

      public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
         this.pool = pool;
         this.factory = factory;
         this.resetter = resetter;
      }

      @Override
      public T acquire() {
         Object result = this.pool.acquire();
         if (result == null) {
            result = this.factory.create();
            // Level 2 is Log.VERBOSE, so a creation is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("FactoryPools", 2)) {
               Log.v("FactoryPools", "Created new " + result.getClass());
            }
         }

         // Acquire clears the flag so a reused instance passes checkReleased again.
         if (result instanceof FactoryPools.Poolable) {
            ((PoolableState.Releasable) ((FactoryPools.Poolable) result).getPoolState()).released = false;
         }

         return (T) result;
      }

      @Override
      public boolean release(@NonNull T instance) {
         if (instance instanceof FactoryPools.Poolable) {
            ((PoolableState.Releasable) ((FactoryPools.Poolable) instance).getPoolState()).released = true;
         }

         resetter.reset(instance);
         // androidx pools return false when already full, leaving the instance to be dropped, and
         // throw if the same instance is released again while still pooled.
         return pool.release(instance);
      }
   }

   public interface Factory<T> {
      T create();
   }

   public interface Resetter<T> {
      void reset(@NonNull T instance);
   }

   public interface Poolable {
      @NonNull
      PoolableState getPoolState();
   }
}
